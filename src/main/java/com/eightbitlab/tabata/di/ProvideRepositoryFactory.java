package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.timer.TimerScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<TimerScheduler> {
  /**
   * Holds no state, so every create call shares this one instance.
   */
  private static final ProvideRepositoryFactory INSTANCE = new ProvideRepositoryFactory();

  @Override
  public TimerScheduler get() {
    return provideInstance();
  }

  public static ProvideRepositoryFactory create() {
    return INSTANCE;
  }

  public static TimerScheduler proxyProvideRepository() {
    // This factory reaches TimerInteractor_Factory without a DoubleCheck wrapper, so any caching
    // depends on the caller.
    return Preconditions.checkNotNull(ApplicationModule.provideTicker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimerScheduler provideInstance() {
    return proxyProvideRepository();
  }
}
