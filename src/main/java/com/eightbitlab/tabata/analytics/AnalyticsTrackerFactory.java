/*
 * Dagger factory that builds a new AnalyticsTracker on each get() call, taking the
 * FirebaseAnalytics instance from the injected provider.
 */
package com.eightbitlab.tabata.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
   private final Provider<FirebaseAnalytics> analyticsProvider;

   public AnalyticsTrackerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static AnalyticsTrackerFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
      return new AnalyticsTrackerFactory(analyticsProvider);
   }

   /**
    * Asks the provider for a FirebaseAnalytics instance on every call, and then wraps it in a new
    * tracker.
    */
   public static AnalyticsTracker newInstance(Provider<FirebaseAnalytics> analyticsProvider) {
      return new AnalyticsTracker(analyticsProvider.get());
   }

   @Override
   public AnalyticsTracker get() {
      return newInstance(this.analyticsProvider);
   }
}
