/*
 * Produces the FirebaseAnalytics instance for the application. get reads the Application from the
 * injected provider, passes it to ApplicationModule.provideFirebaseAnalytics, and throws
 * NullPointerException instead of returning null. Nothing is cached here, so each get reaches the
 * module again, and a single shared instance depends on a wrapper such as the DoubleCheck used in
 * DaggerApplicationComponent.
 */
package com.eightbitlab.tabata.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(applicationProvider);
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(applicationProvider);
  }

  /**
   * Static entry for callers that already hold an Application and have no Provider; it applies the
   * same null check as get.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(Application application) {
    return Preconditions.checkNotNull(ApplicationModule.provideFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalytics provideInstance(Provider<Application> applicationProvider) {
    return proxyProvideFirebaseAnalytics(applicationProvider.get());
  }
}
