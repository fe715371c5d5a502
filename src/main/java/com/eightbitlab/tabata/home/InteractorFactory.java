package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.Clock;

/**
 * Builds a HomeTracker from a Clock provider and an AnalyticsTracker provider. The field names do
 * not describe their contents.
 */
public final class InteractorFactory implements e.c.b_2<HomeTracker> {
  private final g.a.a<Clock> viewProvider;
  
  private final g.a.a<AnalyticsTracker> repositoryProvider;
  
  public InteractorFactory(g.a.a<Clock> viewProvider, g.a.a<AnalyticsTracker> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static InteractorFactory create(g.a.a<Clock> viewProvider, g.a.a<AnalyticsTracker> repositoryProvider) {
    return new InteractorFactory(viewProvider, repositoryProvider);
  }
  
  public static HomeTracker newInstance(g.a.a<Clock> viewProvider, g.a.a<AnalyticsTracker> repositoryProvider) {
    return new HomeTracker(viewProvider.get(), repositoryProvider.get());
  }
  
  @Override
  public HomeTracker get() {
    // Every call creates a fresh tracker and fetches both dependencies again.
    return newInstance(this.viewProvider, this.repositoryProvider);
  }
}
