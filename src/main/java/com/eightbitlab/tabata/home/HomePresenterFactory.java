/*
 * Supplies HomePresenter instances for Dagger by holding one provider for each constructor
 * dependency and resolving them only when a presenter is requested. Callers build the factory
 * through create or the constructor, then call get, which delegates to the static newInstance;
 * newInstance pulls a value from every provider. No presenter is cached here, so each get call
 * yields a new HomePresenter.
 */
package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.ScreenCoordinator;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.Clock;
import com.eightbitlab.tabata.timer.TimerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomePresenter from six providers.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * The six provider fields are handed to HomePresenter in declaration order: timer interactor,
   * storage, sounds, clock, coordinator, tracker.
   */
  private final Provider<TimerInteractor> timerInteractorProvider;
  
  private final Provider<LocalStorage> localStorageProvider;
  
  private final Provider<SoundsController> soundsControllerProvider;
  
  private final Provider<Clock> clockProvider;
  
  private final Provider<ScreenCoordinator> screenCoordinatorProvider;
  
  private final Provider<HomeTracker> trackerProvider;
  
  public HomePresenterFactory(Provider<TimerInteractor> timerInteractorProvider, Provider<LocalStorage> localStorageProvider, Provider<SoundsController> soundsControllerProvider, Provider<Clock> clockProvider, Provider<ScreenCoordinator> screenCoordinatorProvider, Provider<HomeTracker> trackerProvider) {
    this.timerInteractorProvider = timerInteractorProvider;
    this.localStorageProvider = localStorageProvider;
    this.soundsControllerProvider = soundsControllerProvider;
    this.clockProvider = clockProvider;
    this.screenCoordinatorProvider = screenCoordinatorProvider;
    this.trackerProvider = trackerProvider;
  }
  
  public static HomePresenterFactory create(Provider<TimerInteractor> timerInteractorProvider, Provider<LocalStorage> localStorageProvider, Provider<SoundsController> soundsControllerProvider, Provider<Clock> clockProvider, Provider<ScreenCoordinator> screenCoordinatorProvider, Provider<HomeTracker> trackerProvider) {
    return new HomePresenterFactory(timerInteractorProvider, localStorageProvider, soundsControllerProvider, clockProvider, screenCoordinatorProvider, trackerProvider);
  }
  
  /**
   * Calls get on each provider exactly once per call, left to right, so whether a dependency is
   * shared or fresh is decided by its provider and not by this factory.
   */
  public static HomePresenter newInstance(Provider<TimerInteractor> timerInteractorProvider, Provider<LocalStorage> localStorageProvider, Provider<SoundsController> soundsControllerProvider, Provider<Clock> clockProvider, Provider<ScreenCoordinator> screenCoordinatorProvider, Provider<HomeTracker> trackerProvider) {
    return new HomePresenter(timerInteractorProvider.get(), localStorageProvider.get(), soundsControllerProvider.get(), clockProvider.get(), screenCoordinatorProvider.get(), trackerProvider.get());
  }
  
  @Override
  public HomePresenter get() {
    // Passes the stored providers rather than resolved values, so dependencies are looked up anew
    // on every get.
    return newInstance(this.timerInteractorProvider, this.localStorageProvider, this.soundsControllerProvider, this.clockProvider, this.screenCoordinatorProvider, this.trackerProvider);
  }
}
