package com.eightbitlab.tabata.storage;

import android.content.SharedPreferences;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;

import d.a.b.e_2;

/**
 * Builds storage from the three providers given at creation.
 */
public final class SharedPrefsLocalStorageFactory implements e.c.b_2<SharedPrefsLocalStorage> {
  private final g.a.a<SharedPreferences> preferencesProvider;

  private final g.a.a<e_2> gsonProvider;

  private final g.a.a<AnalyticsTracker> trackerProvider;

  public SharedPrefsLocalStorageFactory(g.a.a<SharedPreferences> preferencesProvider,
      g.a.a<e_2> gsonProvider, g.a.a<AnalyticsTracker> trackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SharedPrefsLocalStorage get() {
    return provideInstance(preferencesProvider, gsonProvider, trackerProvider);
  }

  public static SharedPrefsLocalStorageFactory create(
      g.a.a<SharedPreferences> preferencesProvider,
      g.a.a<e_2> gsonProvider,
      g.a.a<AnalyticsTracker> trackerProvider) {
    return new SharedPrefsLocalStorageFactory(preferencesProvider, gsonProvider, trackerProvider);
  }

  /** Proxies {@link SharedPrefsLocalStorage#SharedPrefsLocalStorage(SharedPreferences, e_2, AnalyticsTracker)}. */
  public static SharedPrefsLocalStorage provideInstance(g.a.a<SharedPreferences> preferencesProvider,
      g.a.a<e_2> gsonProvider, g.a.a<AnalyticsTracker> trackerProvider) {
    // Providers are resolved in constructor order: preferences, gson, tracker.
    return new SharedPrefsLocalStorage(preferencesProvider.get(), gsonProvider.get(), trackerProvider.get());
  }
}
