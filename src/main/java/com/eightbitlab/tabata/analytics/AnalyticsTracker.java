/*
 * Forwards app events and user settings to Firebase Analytics, writing each one to the Timber
 * debug log first. Public track methods either build a Bundle of parameters and pass it with an
 * event name to trackEvent, or turn a boolean into a string user property through
 * setBooleanProperty and setUserProperty. The only state is the FirebaseAnalytics instance given
 * to the constructor.
 */
package com.eightbitlab.tabata.analytics;

import android.os.Bundle;

import com.eightbitlab.tabata.tracking.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import timber.log.Timber;

public final class AnalyticsTracker implements Tracker {
   private final FirebaseAnalytics firebaseAnalytics;

   /**
    * Logs the event name and its parameters, then hands both to Firebase unchanged, so a null
    * Bundle reaches logEvent as null.
    */
   private final void trackEvent(String event, Bundle params) {
      StringBuilder message = new StringBuilder();
      message.append("Track event: ");
      message.append(event);
      message.append(' ');
      // Starts as an empty string so an event without parameters logs as "Track event: feedback "
      // rather than printing "null".
      Object details = "";
      if(params != null) {
         details = params;
      }

      message.append(details);
      Timber.d(message.toString());
      this.firebaseAnalytics.logEvent(event, params);
   }

   private final void setUserProperty(String property, String value) {
      StringBuilder message = new StringBuilder();
      message.append("Set user property: ");
      message.append(property);
      message.append(' ');
      message.append(value);
      Timber.d(message.toString());
      this.firebaseAnalytics.setUserProperty(property, value);
   }

   private final void setBooleanProperty(String property, boolean value) {
      // Firebase user properties are strings, so true is stored as "true" and false as "false".
      this.setUserProperty(property, String.valueOf(value));
   }

   public final void trackBackgroundOnTimer() {
      this.trackEvent("background_on_timer", null);
   }

   public final void trackCheckUsOut() {
      this.trackEvent("check_us_out", null);
   }

   public final void trackCountdown(boolean enabled) {
      this.setBooleanProperty("countdown", enabled);
   }

   public final void trackFeedback() {
      this.trackEvent("feedback", null);
   }

   /**
    * The event name is built from the state, so state "START" is logged as event "picker_start"
    * with the state also kept as a parameter.
    */
   public final void trackPicker(String state, int start, int end, long time) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      Bundle params = new Bundle();
      params.putString("state", state);
      params.putInt("start", start);
      params.putInt("end", end);
      params.putLong("time", time);
      this.trackEvent("picker_" + state.toLowerCase(), params);
   }

   public final void trackRelativePicker(String state, float start, float end, long time) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      Bundle params = new Bundle();
      params.putString("state", state);
      // Rounds to two decimals by formatting and parsing back, so 0.3456 becomes "0.35" and then
      // 0.35f; Locale.US keeps the decimal point a dot so parseFloat can read it.
      params.putFloat("start", Float.parseFloat(String.format(Locale.US, "%.2f", start)));
      params.putFloat("end", Float.parseFloat(String.format(Locale.US, "%.2f", end)));
      params.putLong("time", time);
      this.trackEvent("relative_picker", params);
   }

   public final void trackSkipPreparation() {
      this.trackEvent("skip_preparation", null);
   }

   public final void trackSound(boolean enabled) {
      this.setBooleanProperty("sound", enabled);
   }

   /**
    * Sends one event for both outcomes and tells them apart by the "canceled" boolean parameter.
    */
   public final void trackTimerFinish(boolean timerCanceled) {
      Bundle params = new Bundle();
      params.putBoolean("canceled", timerCanceled);
      this.trackEvent("timer_finish", params);
   }

   public final void trackTimerFinishFromNotification() {
      this.trackEvent("timer_finish_from_notification", null);
   }

   public final void trackTimerPause() {
      this.trackEvent("timer_pause", null);
   }

   public final void trackTimerPauseFromNotification() {
      this.trackEvent("timer_pause_from_notification", null);
   }

   public final void trackTimerResume() {
      this.trackEvent("timer_resume", null);
   }

   public final void trackTimerResumeFromNotification() {
      this.trackEvent("timer_resume_from_notification", null);
   }

   public final void trackTimerSkipFromNotification() {
      this.trackEvent("timer_skip_from_notification", null);
   }

   /**
    * All three timer settings go into one "timer_start" event, so a single event records the whole
    * configuration.
    */
   public final void trackTimerStart(int exerciseLength, int restLength, int repeats) {
      Bundle params = new Bundle();
      params.putInt("exercise_time", exerciseLength);
      params.putInt("rest_time", restLength);
      params.putInt("repeats", repeats);
      this.trackEvent("timer_start", params);
   }

   public final void trackVibration(boolean enabled) {
      this.setBooleanProperty("vibration", enabled);
   }

   public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
      Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");
      this.firebaseAnalytics = firebaseAnalytics;
   }
}
