/*
 * Produces SharedPreferences for the application. On every get it resolves the Application from
 * its provider and hands it to ApplicationModule.provideSharedPreferences; a null return throws
 * NullPointerException instead of being injected. create and the constructor are equivalent.
 * Because this factory keeps no instance, DaggerApplicationComponent wraps it in DoubleCheck to
 * share one SharedPreferences object.
 */
package com.eightbitlab.tabata.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(applicationProvider);
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(Application application) {
    return Preconditions.checkNotNull(ApplicationModule.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferences provideInstance(Provider<Application> applicationProvider) {
    return proxyProvideSharedPreferences(applicationProvider.get());
  }
}
