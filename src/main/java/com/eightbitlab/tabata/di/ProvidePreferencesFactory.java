package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.sounds.SoundPlayer;
import com.eightbitlab.tabata.sounds.SoundsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a SoundPlayer as SoundsController. Whether each get builds a new player depends on the
 * provider passed in.
 */
public final class ProvidePreferencesFactory implements Factory<SoundsController> {
  private final Provider<SoundPlayer> provider;

  public ProvidePreferencesFactory(Provider<SoundPlayer> provider) {
    this.provider = provider;
  }

  @Override
  public SoundsController get() {
    return provideInstance(provider);
  }

  public static ProvidePreferencesFactory create(Provider<SoundPlayer> provider) {
    return new ProvidePreferencesFactory(provider);
  }

  public static SoundsController proxyProvidePreferences(SoundPlayer controller) {
    // The module method's result is ignored. Only the argument is passed on, after the null check.
    ApplicationModule.provideSoundsController(controller);
    // the given player itself is what gets provided
    return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoundsController provideInstance(Provider<SoundPlayer> provider) {
    return proxyProvidePreferences(provider.get());
  }
}
