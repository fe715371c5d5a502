package com.eightbitlab.tabata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory implements Factory<com.google.gson.Gson> {
  /**
   * Holds no state, so every create call shares this one instance.
   */
  private static final ComponentFactory INSTANCE = new ComponentFactory();

  @Override
  public com.google.gson.Gson get() {
    return provideInstance();
  }

  public static ComponentFactory create() {
    return INSTANCE;
  }

  public static com.google.gson.Gson proxyProvideComponent() {
    // A null result throws here instead of being passed on.
    return Preconditions.checkNotNull(ApplicationModule.provideTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.google.gson.Gson provideInstance() {
    return proxyProvideComponent();
  }
}
