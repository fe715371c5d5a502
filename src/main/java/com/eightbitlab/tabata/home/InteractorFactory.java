package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.Clock;

/**
 * Builds a HomeTracker from a Clock provider and an AnalyticsTracker provider. The field names do
 * not describe their contents.
 */
public final class InteractorFactory implements dagger.internal.Factory<HomeTracker> {
  private final javax.inject.Provider<Clock> viewProvider;
  
  private final javax.inject.Provider<AnalyticsTracker> repositoryProvider;
  
  public InteractorFactory(javax.inject.Provider<Clock> viewProvider, javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static InteractorFactory create(javax.inject.Provider<Clock> viewProvider, javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    return new InteractorFactory(viewProvider, repositoryProvider);
  }
  
  public static HomeTracker newInstance(javax.inject.Provider<Clock> viewProvider, javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    return new HomeTracker(viewProvider.get(), repositoryProvider.get());
  }
  
  @Override
  public HomeTracker get() {
    // Every call creates a fresh tracker and fetches both dependencies again.
    return newInstance(this.viewProvider, this.repositoryProvider);
  }
}
