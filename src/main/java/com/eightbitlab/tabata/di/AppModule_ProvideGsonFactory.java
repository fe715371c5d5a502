/*
 * Dagger factory for Gson. Every get goes through provideInstance and proxyProvideGson to the
 * static ApplicationModule.provideGson, so whether instances are shared is decided by that method
 * alone and not by this factory.
 */
package com.eightbitlab.tabata.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Holds no state, so every create call shares this one instance.
   */
  private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return provideInstance();
  }

  public static AppModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvideGson() {
    // A null result throws here instead of being passed on.
    return Preconditions.checkNotNull(ApplicationModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Gson provideInstance() {
    return proxyProvideGson();
  }
}
