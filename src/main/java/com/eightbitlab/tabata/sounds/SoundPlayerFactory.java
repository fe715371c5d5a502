/*
 * Dagger factory that builds a new SoundPlayer on every get call by pulling an Application and a
 * LocalStorage from its providers. It keeps no instance, so each get creates fresh pools and loads
 * all nine sounds again.
 */
package com.eightbitlab.tabata.sounds;

import android.app.Application;

import com.eightbitlab.tabata.storage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayerFactory implements Factory<SoundPlayer> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SoundPlayerFactory(Provider<Application> applicationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.applicationProvider = applicationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SoundPlayer get() {
    // Delegates to the static provideInstance, which can build an instance from providers without
    // a factory object.
    return provideInstance(applicationProvider, localStorageProvider);
  }

  public static SoundPlayerFactory create(
      Provider<Application> applicationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SoundPlayerFactory(applicationProvider, localStorageProvider);
  }

  /** Proxies {@link SoundPlayer#SoundPlayer(Application, LocalStorage)}. */
  public static SoundPlayer provideInstance(Provider<Application> applicationProvider,
      Provider<LocalStorage> localStorageProvider) {
    // Both providers are queried at call time, application first, then storage.
    return new SoundPlayer(applicationProvider.get(), localStorageProvider.get());
  }
}
