/*
 * Builds a ScreenCoordinator for Dagger from four providers, one for each constructor argument.
 * The constructor and create only store the providers, so no dependency is fetched until get runs.
 */
package com.eightbitlab.tabata;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.animation.TransitionProvider;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.TimerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenCoordinatorFactory implements Factory<ScreenCoordinator> {
  private final Provider<TimerInteractor> timerInteractorProvider;

  private final Provider<TransitionProvider> transitionProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public ScreenCoordinatorFactory(Provider<TimerInteractor> timerInteractorProvider,
      Provider<TransitionProvider> transitionProvider, Provider<LocalStorage> localStorageProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.timerInteractorProvider = timerInteractorProvider;
    this.transitionProvider = transitionProvider;
    this.localStorageProvider = localStorageProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ScreenCoordinator get() {
    // Each call asks all four providers again, in the constructor's argument order, and returns a
    // new ScreenCoordinator. Keeping a single instance is left to whoever wraps this factory.
    return new ScreenCoordinator(timerInteractorProvider.get(), transitionProvider.get(),
        localStorageProvider.get(), trackerProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for callers.
   */
  public static ScreenCoordinatorFactory create(Provider<TimerInteractor> timerInteractorProvider,
      Provider<TransitionProvider> transitionProvider, Provider<LocalStorage> localStorageProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new ScreenCoordinatorFactory(timerInteractorProvider, transitionProvider,
        localStorageProvider, trackerProvider);
  }
}
