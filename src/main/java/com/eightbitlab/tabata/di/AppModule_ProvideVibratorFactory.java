/*
 * Resolves the Vibrator for the application. get reads the Application from the provider and calls
 * ApplicationModule.provideVibrator with it. If that returns null it throws NullPointerException,
 * so a missing Vibrator fails at injection time. Nothing is cached here; one instance per
 * component comes from the DoubleCheck wrapper in DaggerApplicationComponent.
 */
package com.eightbitlab.tabata.di;

import android.app.Application;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideVibratorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Vibrator get() {
    return provideInstance(applicationProvider);
  }

  public static AppModule_ProvideVibratorFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideVibratorFactory(applicationProvider);
  }

  public static Vibrator proxyProvideVibrator(Application application) {
    return Preconditions.checkNotNull(ApplicationModule.provideVibrator(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Vibrator provideInstance(Provider<Application> applicationProvider) {
    return proxyProvideVibrator(applicationProvider.get());
  }
}
