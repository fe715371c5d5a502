package com.eightbitlab.tabata.storage;

import android.content.SharedPreferences;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;

import com.google.gson.Gson;

/**
 * Builds storage from the three providers given at creation.
 */
public final class SharedPrefsLocalStorageFactory implements dagger.internal.Factory<SharedPrefsLocalStorage> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  public SharedPrefsLocalStorageFactory(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SharedPrefsLocalStorage get() {
    return provideInstance(preferencesProvider, gsonProvider, trackerProvider);
  }

  public static SharedPrefsLocalStorageFactory create(
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    return new SharedPrefsLocalStorageFactory(preferencesProvider, gsonProvider, trackerProvider);
  }

  /** Proxies {@link SharedPrefsLocalStorage#SharedPrefsLocalStorage(SharedPreferences, Gson, AnalyticsTracker)}. */
  public static SharedPrefsLocalStorage provideInstance(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    // Providers are resolved in constructor order: preferences, gson, tracker.
    return new SharedPrefsLocalStorage(preferencesProvider.get(), gsonProvider.get(), trackerProvider.get());
  }
}
