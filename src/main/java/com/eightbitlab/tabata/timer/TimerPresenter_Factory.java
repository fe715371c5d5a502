/*
 * Builds TimerPresenter instances for Dagger through its Factory interface. create wraps a
 * TimerInteractor provider and a Tracker provider. Each call to get goes through newInstance,
 * which asks both providers for their current values and passes them to the TimerPresenter
 * constructor. So every get returns a new presenter, built from whatever the providers supply at
 * that call.
 */
package com.eightbitlab.tabata.timer;

import com.eightbitlab.tabata.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerPresenter_Factory implements Factory<TimerPresenter> {
  private final Provider<TimerInteractor> timerInteractorProvider;

  private final Provider<Tracker> trackerProvider;

  public TimerPresenter_Factory(Provider<TimerInteractor> timerInteractorProvider,
      Provider<Tracker> trackerProvider) {
    this.timerInteractorProvider = timerInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TimerPresenter get() {
    return newInstance(timerInteractorProvider, trackerProvider);
  }

  public static TimerPresenter_Factory create(Provider<TimerInteractor> timerInteractorProvider,
      Provider<Tracker> trackerProvider) {
    return new TimerPresenter_Factory(timerInteractorProvider, trackerProvider);
  }

  public static TimerPresenter newInstance(Provider<TimerInteractor> timerInteractorProvider,
      Provider<Tracker> trackerProvider) {
    return new TimerPresenter(timerInteractorProvider.get(), trackerProvider.get());
  }
}
