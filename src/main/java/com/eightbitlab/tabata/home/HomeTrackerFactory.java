package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.Clock;

/**
 * Builds a HomeTracker from a Clock provider and an AnalyticsTracker provider.
 */
public final class HomeTrackerFactory implements dagger.internal.Factory<HomeTracker> {
  private final javax.inject.Provider<Clock> clockProvider;
  
  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;
  
  public HomeTrackerFactory(javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    this.clockProvider = clockProvider;
    this.trackerProvider = trackerProvider;
  }
  
  public static HomeTrackerFactory create(javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    return new HomeTrackerFactory(clockProvider, trackerProvider);
  }
  
  public static HomeTracker newInstance(javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    return new HomeTracker(clockProvider.get(), trackerProvider.get());
  }
  
  @Override
  public HomeTracker get() {
    // Every call creates a fresh tracker and fetches both dependencies again.
    return newInstance(this.clockProvider, this.trackerProvider);
  }
}
