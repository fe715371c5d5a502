/*
 * Dagger factory for HomeTracker. create wraps the constructor, and newInstance takes one Clock
 * and one AnalyticsTracker from the given providers and passes them to a new HomeTracker.
 */
package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HomeTracker from a Clock provider and an AnalyticsTracker provider.
 */
public final class HomeTrackerFactory implements Factory<HomeTracker> {
  /**
   * Stored as given. A null provider fails only when get calls it.
   */
  private final Provider<Clock> clockProvider;
  
  private final Provider<AnalyticsTracker> trackerProvider;
  
  public HomeTrackerFactory(Provider<Clock> clockProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.clockProvider = clockProvider;
    this.trackerProvider = trackerProvider;
  }
  
  public static HomeTrackerFactory create(Provider<Clock> clockProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new HomeTrackerFactory(clockProvider, trackerProvider);
  }
  
  /**
   * Takes providers rather than instances, so the fetching happens inside this call, with the
   * clock first.
   */
  public static HomeTracker newInstance(Provider<Clock> clockProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new HomeTracker(clockProvider.get(), trackerProvider.get());
  }
  
  @Override
  public HomeTracker get() {
    // Every call creates a fresh tracker and fetches both dependencies again.
    return newInstance(this.clockProvider, this.trackerProvider);
  }
}
