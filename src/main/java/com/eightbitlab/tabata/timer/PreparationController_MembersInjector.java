/*
 * Dagger members injector that fills PreparationController's public timerPresenter field.
 * injectMembers takes a new value from the provider on each call, and the static
 * injectTimerPresenter assigns a given presenter without needing the injector object.
 */
package com.eightbitlab.tabata.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreparationController_MembersInjector implements MembersInjector<PreparationController> {
  private final Provider<TimerPresenter> timerPresenterProvider;

  public PreparationController_MembersInjector(Provider<TimerPresenter> timerPresenterProvider) {
    this.timerPresenterProvider = timerPresenterProvider;
  }

  @Override
  public void injectMembers(PreparationController instance) {
    injectTimerPresenter(instance, timerPresenterProvider.get());
  }

  public static void injectTimerPresenter(PreparationController instance, TimerPresenter timerPresenter) {
    instance.timerPresenter = timerPresenter;
  }
}
