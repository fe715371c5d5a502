/*
 * Binds SoundsController to SoundPlayer for Dagger. get calls provideInstance, which takes one
 * player from the provider and passes it to proxyProvideSoundsController. That method calls the
 * module method and then returns the same player, typed as SoundsController, after a null check
 * that throws NullPointerException on null.
 */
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
public final class AppModule_ProvideSoundsControllerFactory implements Factory<SoundsController> {
  /**
   * This is the factory's only state. It is read on every get and never replaced.
   */
  private final Provider<SoundPlayer> provider;

  public AppModule_ProvideSoundsControllerFactory(Provider<SoundPlayer> provider) {
    this.provider = provider;
  }

  @Override
  public SoundsController get() {
    return provideInstance(provider);
  }

  /**
   * Only wraps the constructor, so each call returns a new factory.
   */
  public static AppModule_ProvideSoundsControllerFactory create(Provider<SoundPlayer> provider) {
    return new AppModule_ProvideSoundsControllerFactory(provider);
  }

  public static SoundsController proxyProvideSoundsController(SoundPlayer controller) {
    // The module method's result is ignored. Only the argument is passed on, after the null check.
    ApplicationModule.provideSoundsController(controller);
    // the given player itself is what gets provided
    return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoundsController provideInstance(Provider<SoundPlayer> provider) {
    return proxyProvideSoundsController(provider.get());
  }
}
