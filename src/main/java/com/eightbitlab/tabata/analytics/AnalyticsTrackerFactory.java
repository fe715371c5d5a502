package com.eightbitlab.tabata.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds a new AnalyticsTracker on every get(); this factory keeps no instance.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
   private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

   public AnalyticsTrackerFactory(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static AnalyticsTrackerFactory create(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
      return new AnalyticsTrackerFactory(analyticsProvider);
   }

   /**
    * The provider is read on each call, so each tracker wraps whatever FirebaseAnalytics it
    * returns then.
    */
   public static AnalyticsTracker newInstance(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
      return new AnalyticsTracker(analyticsProvider.get());
   }

   @Override
   public AnalyticsTracker get() {
      return newInstance(this.analyticsProvider);
   }
}
