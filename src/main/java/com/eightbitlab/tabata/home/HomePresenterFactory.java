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
public final class HomePresenterFactory implements e.c.b_2<HomePresenter> {
  private final g.a.a<TimerInteractor> settingsProvider;
  
  private final g.a.a<LocalStorage> exerciseStoreProvider;
  
  private final g.a.a<SoundsController> historyStoreProvider;
  
  private final g.a.a<Clock> timerProvider;
  
  private final g.a.a<ScreenCoordinator> screenCoordinatorProvider;
  
  private final g.a.a<HomeTracker> presenterProvider;
  
  public HomePresenterFactory(g.a.a<TimerInteractor> settingsProvider, g.a.a<LocalStorage> exerciseStoreProvider, g.a.a<SoundsController> historyStoreProvider, g.a.a<Clock> timerProvider, g.a.a<ScreenCoordinator> screenCoordinatorProvider, g.a.a<HomeTracker> presenterProvider) {
    this.settingsProvider = settingsProvider;
    this.exerciseStoreProvider = exerciseStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.timerProvider = timerProvider;
    this.screenCoordinatorProvider = screenCoordinatorProvider;
    this.presenterProvider = presenterProvider;
  }
  
  public static HomePresenterFactory create(g.a.a<TimerInteractor> settingsProvider, g.a.a<LocalStorage> exerciseStoreProvider, g.a.a<SoundsController> historyStoreProvider, g.a.a<Clock> timerProvider, g.a.a<ScreenCoordinator> screenCoordinatorProvider, g.a.a<HomeTracker> presenterProvider) {
    return new HomePresenterFactory(settingsProvider, exerciseStoreProvider, historyStoreProvider, timerProvider, screenCoordinatorProvider, presenterProvider);
  }
  
  public static HomePresenter newInstance(g.a.a<TimerInteractor> settingsProvider, g.a.a<LocalStorage> exerciseStoreProvider, g.a.a<SoundsController> historyStoreProvider, g.a.a<Clock> timerProvider, g.a.a<ScreenCoordinator> screenCoordinatorProvider, g.a.a<HomeTracker> presenterProvider) {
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
