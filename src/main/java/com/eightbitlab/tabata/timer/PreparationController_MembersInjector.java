package com.eightbitlab.tabata.timer;

public final class PreparationController_MembersInjector implements dagger.MembersInjector<PreparationController> {
  private final javax.inject.Provider<TimerPresenter> timerPresenterProvider;

  public PreparationController_MembersInjector(javax.inject.Provider<TimerPresenter> timerPresenterProvider) {
    this.timerPresenterProvider = timerPresenterProvider;
  }

  @Override
  public void injectMembers(PreparationController instance) {
    injectTimerPresenter(instance, timerPresenterProvider.get());
  }

  /**
   * Writes the field directly; reads through getTimerPresenter throw while it is still null.
   */
  public static void injectTimerPresenter(PreparationController instance, TimerPresenter timerPresenter) {
    instance.timerPresenter = timerPresenter;
  }
}
