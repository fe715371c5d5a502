package com.eightbitlab.tabata.sounds;

import android.app.Application;

import com.eightbitlab.tabata.storage.LocalStorage;

/**
 * Builds the player from the providers given at creation.
 */
public final class SoundPlayerFactory implements dagger.internal.Factory<SoundPlayer> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<LocalStorage> localStorageProvider;

  public SoundPlayerFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    this.applicationProvider = applicationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SoundPlayer get() {
    return provideInstance(applicationProvider, localStorageProvider);
  }

  public static SoundPlayerFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    return new SoundPlayerFactory(applicationProvider, localStorageProvider);
  }

  /** Proxies {@link SoundPlayer#SoundPlayer(Application, LocalStorage)}. */
  public static SoundPlayer provideInstance(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    // Both providers are resolved only when the instance is built, not when the factory is made.
    return new SoundPlayer(applicationProvider.get(), localStorageProvider.get());
  }
}
