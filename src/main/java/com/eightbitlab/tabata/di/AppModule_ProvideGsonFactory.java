package com.eightbitlab.tabata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonFactory implements Factory<com.google.gson.Gson> {
  /**
   * Holds no state, so every create call shares this one instance.
   */
  private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();

  @Override
  public com.google.gson.Gson get() {
    return provideInstance();
  }

  public static AppModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static com.google.gson.Gson proxyProvideGson() {
    // A null result throws here instead of being passed on.
    return Preconditions.checkNotNull(ApplicationModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.google.gson.Gson provideInstance() {
    return proxyProvideGson();
  }
}
