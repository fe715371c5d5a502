/*
 * Dagger factory that creates a new SharedPrefsLocalStorage on each get by pulling preferences, a
 * Gson instance and an analytics tracker from its three providers. The static create builds the
 * factory itself, and the static provideInstance does the actual construction, so get is a thin
 * wrapper around it. Nothing is cached here, so two get calls yield two storage objects. Both
 * objects still read and write the same data whenever the preferences provider returns the same
 * SharedPreferences.
 */
package com.eightbitlab.tabata.storage;

import android.content.SharedPreferences;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsLocalStorageFactory implements Factory<SharedPrefsLocalStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SharedPrefsLocalStorageFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SharedPrefsLocalStorage get() {
    return provideInstance(preferencesProvider, gsonProvider, trackerProvider);
  }

  public static SharedPrefsLocalStorageFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new SharedPrefsLocalStorageFactory(preferencesProvider, gsonProvider, trackerProvider);
  }

  /** Proxies {@link SharedPrefsLocalStorage#SharedPrefsLocalStorage(SharedPreferences, Gson, AnalyticsTracker)}. */
  public static SharedPrefsLocalStorage provideInstance(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsTracker> trackerProvider) {
    // Each provider is queried once per instance, in constructor-argument order.
    return new SharedPrefsLocalStorage(preferencesProvider.get(), gsonProvider.get(), trackerProvider.get());
  }
}
