/*
 * Builds TimerInteractor instances for Dagger through its Factory interface. create wraps the two
 * providers. Each call to get goes through newInstance, which asks both providers for their
 * current TaskScheduler and TimeProvider and passes them to the TimerInteractor constructor. So
 * every get returns a new interactor, built from whatever the providers supply at that call.
 */
package com.eightbitlab.tabata.timer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerInteractor_Factory implements Factory<TimerInteractor> {
  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public TimerInteractor_Factory(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public TimerInteractor get() {
    return newInstance(taskSchedulerProvider, timeProviderProvider);
  }

  public static TimerInteractor_Factory create(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<TimeProvider> timeProviderProvider) {
    return new TimerInteractor_Factory(taskSchedulerProvider, timeProviderProvider);
  }

  public static TimerInteractor newInstance(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<TimeProvider> timeProviderProvider) {
    return new TimerInteractor(taskSchedulerProvider.get(), timeProviderProvider.get());
  }
}
