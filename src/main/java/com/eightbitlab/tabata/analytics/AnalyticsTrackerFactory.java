package com.eightbitlab.tabata.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds a new AnalyticsTracker on every get(); this factory keeps no instance.
 */
public final class AnalyticsTrackerFactory implements e.c.b_2<AnalyticsTracker> {
   private final g.a.a<FirebaseAnalytics> analyticsProvider;

   public AnalyticsTrackerFactory(g.a.a<FirebaseAnalytics> analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static AnalyticsTrackerFactory create(g.a.a<FirebaseAnalytics> analyticsProvider) {
      return new AnalyticsTrackerFactory(analyticsProvider);
   }

   /**
    * The provider is read on each call, so each tracker wraps whatever FirebaseAnalytics it
    * returns then.
    */
   public static AnalyticsTracker newInstance(g.a.a<FirebaseAnalytics> analyticsProvider) {
      return new AnalyticsTracker(analyticsProvider.get());
   }

   @Override
   public AnalyticsTracker get() {
      return newInstance(this.analyticsProvider);
   }
}
