package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.ScreenCoordinator;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.Clock;
import com.eightbitlab.tabata.timer.TimerInteractor;

/**
 * Builds HomePresenter from six providers. Field names do not match the types they hold, so wire
 * them by type parameter, not by name.
 */
public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
  private final javax.inject.Provider<TimerInteractor> settingsProvider;
  
  private final javax.inject.Provider<LocalStorage> exerciseStoreProvider;
  
  private final javax.inject.Provider<SoundsController> historyStoreProvider;
  
  private final javax.inject.Provider<Clock> timerProvider;
  
  private final javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider;
  
  private final javax.inject.Provider<HomeTracker> presenterProvider;
  
  public HomePresenterFactory(javax.inject.Provider<TimerInteractor> settingsProvider, javax.inject.Provider<LocalStorage> exerciseStoreProvider, javax.inject.Provider<SoundsController> historyStoreProvider, javax.inject.Provider<Clock> timerProvider, javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider, javax.inject.Provider<HomeTracker> presenterProvider) {
    this.settingsProvider = settingsProvider;
    this.exerciseStoreProvider = exerciseStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.timerProvider = timerProvider;
    this.screenCoordinatorProvider = screenCoordinatorProvider;
    this.presenterProvider = presenterProvider;
  }
  
  public static HomePresenterFactory create(javax.inject.Provider<TimerInteractor> settingsProvider, javax.inject.Provider<LocalStorage> exerciseStoreProvider, javax.inject.Provider<SoundsController> historyStoreProvider, javax.inject.Provider<Clock> timerProvider, javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider, javax.inject.Provider<HomeTracker> presenterProvider) {
    return new HomePresenterFactory(settingsProvider, exerciseStoreProvider, historyStoreProvider, timerProvider, screenCoordinatorProvider, presenterProvider);
  }
  
  public static HomePresenter newInstance(javax.inject.Provider<TimerInteractor> settingsProvider, javax.inject.Provider<LocalStorage> exerciseStoreProvider, javax.inject.Provider<SoundsController> historyStoreProvider, javax.inject.Provider<Clock> timerProvider, javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider, javax.inject.Provider<HomeTracker> presenterProvider) {
    // Argument order must follow the HomePresenter constructor. Each provider is queried again on
    // every call, so the providers decide whether instances are shared.
    return new HomePresenter(settingsProvider.get(), exerciseStoreProvider.get(), historyStoreProvider.get(), timerProvider.get(), screenCoordinatorProvider.get(), presenterProvider.get());
  }
  
  @Override
  public HomePresenter get() {
    // Each call returns a new HomePresenter and this factory caches nothing, so a caller wanting
    // one instance must keep it.
    return newInstance(this.settingsProvider, this.exerciseStoreProvider, this.historyStoreProvider, this.timerProvider, this.screenCoordinatorProvider, this.presenterProvider);
  }
}
