package com.eightbitlab.tabata.sounds;

import android.app.Application;

import com.eightbitlab.tabata.storage.LocalStorage;

/**
 * Builds the player from the providers given at creation.
 */
public final class SoundPlayerFactory implements e.c.b_2<SoundPlayer> {
  private final g.a.a<Application> applicationProvider;

  private final g.a.a<LocalStorage> localStorageProvider;

  public SoundPlayerFactory(g.a.a<Application> applicationProvider,
      g.a.a<LocalStorage> localStorageProvider) {
    this.applicationProvider = applicationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SoundPlayer get() {
    return provideInstance(applicationProvider, localStorageProvider);
  }

  public static SoundPlayerFactory create(
      g.a.a<Application> applicationProvider,
      g.a.a<LocalStorage> localStorageProvider) {
    return new SoundPlayerFactory(applicationProvider, localStorageProvider);
  }

  /** Proxies {@link SoundPlayer#SoundPlayer(Application, LocalStorage)}. */
  public static SoundPlayer provideInstance(g.a.a<Application> applicationProvider,
      g.a.a<LocalStorage> localStorageProvider) {
    // Both providers are resolved only when the instance is built, not when the factory is made.
    return new SoundPlayer(applicationProvider.get(), localStorageProvider.get());
  }
}
