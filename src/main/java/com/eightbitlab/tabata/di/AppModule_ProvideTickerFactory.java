/*
 * Dagger factory for TimerScheduler. create returns the shared stateless instance, and get reaches
 * the static ApplicationModule.provideTicker through provideInstance and proxyProvideTicker,
 * calling it again on every get. The result is returned only if it is non-null; a null throws
 * NullPointerException.
 */
package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.timer.TimerScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTickerFactory implements Factory<TimerScheduler> {
  /**
   * Holds no state, so every create call shares this one instance.
   */
  private static final AppModule_ProvideTickerFactory INSTANCE = new AppModule_ProvideTickerFactory();

  @Override
  public TimerScheduler get() {
    return provideInstance();
  }

  public static AppModule_ProvideTickerFactory create() {
    return INSTANCE;
  }

  public static TimerScheduler proxyProvideTicker() {
    // This factory reaches TimerInteractor_Factory without a DoubleCheck wrapper, so any caching
    // depends on the caller.
    return Preconditions.checkNotNull(ApplicationModule.provideTicker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimerScheduler provideInstance() {
    return proxyProvideTicker();
  }
}
