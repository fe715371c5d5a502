package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.ScreenCoordinator;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.Clock;
import com.eightbitlab.tabata.timer.TimerInteractor;

/**
 * Builds HomePresenter from six providers.
 */
public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
  private final javax.inject.Provider<TimerInteractor> timerInteractorProvider;
  
  private final javax.inject.Provider<LocalStorage> localStorageProvider;
  
  private final javax.inject.Provider<SoundsController> soundsControllerProvider;
  
  private final javax.inject.Provider<Clock> clockProvider;
  
  private final javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider;
  
  private final javax.inject.Provider<HomeTracker> trackerProvider;
  
  public HomePresenterFactory(javax.inject.Provider<TimerInteractor> timerInteractorProvider, javax.inject.Provider<LocalStorage> localStorageProvider, javax.inject.Provider<SoundsController> soundsControllerProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider, javax.inject.Provider<HomeTracker> trackerProvider) {
    this.timerInteractorProvider = timerInteractorProvider;
    this.localStorageProvider = localStorageProvider;
    this.soundsControllerProvider = soundsControllerProvider;
    this.clockProvider = clockProvider;
    this.screenCoordinatorProvider = screenCoordinatorProvider;
    this.trackerProvider = trackerProvider;
  }
  
  public static HomePresenterFactory create(javax.inject.Provider<TimerInteractor> timerInteractorProvider, javax.inject.Provider<LocalStorage> localStorageProvider, javax.inject.Provider<SoundsController> soundsControllerProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider, javax.inject.Provider<HomeTracker> trackerProvider) {
    return new HomePresenterFactory(timerInteractorProvider, localStorageProvider, soundsControllerProvider, clockProvider, screenCoordinatorProvider, trackerProvider);
  }
  
  public static HomePresenter newInstance(javax.inject.Provider<TimerInteractor> timerInteractorProvider, javax.inject.Provider<LocalStorage> localStorageProvider, javax.inject.Provider<SoundsController> soundsControllerProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider, javax.inject.Provider<HomeTracker> trackerProvider) {
    // Argument order must follow the HomePresenter constructor. Each provider is queried again on
    // every call, so the providers decide whether instances are shared.
    return new HomePresenter(timerInteractorProvider.get(), localStorageProvider.get(), soundsControllerProvider.get(), clockProvider.get(), screenCoordinatorProvider.get(), trackerProvider.get());
  }
  
  @Override
  public HomePresenter get() {
    // Each call returns a new HomePresenter and this factory caches nothing, so a caller wanting
    // one instance must keep it.
    return newInstance(this.timerInteractorProvider, this.localStorageProvider, this.soundsControllerProvider, this.clockProvider, this.screenCoordinatorProvider, this.trackerProvider);
  }
}
