package com.eightbitlab.tabata.timer;

public final class PreparationController_MembersInjector implements e.b_2<PreparationController> {

  /**
   * Writes the field directly; reads through getTimerPresenter throw while it is still null.
   */
  public static void injectTimerPresenter(PreparationController instance, TimerPresenter timerPresenter) {
    instance.timerPresenter = timerPresenter;
  }
}
