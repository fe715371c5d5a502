package com.eightbitlab.tabata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory implements Factory<d.a.b.e_2> {
  /**
   * Holds no state, so every create call shares this one instance.
   */
  private static final ComponentFactory INSTANCE = new ComponentFactory();

  @Override
  public d.a.b.e_2 get() {
    return provideInstance();
  }

  public static ComponentFactory create() {
    return INSTANCE;
  }

  public static d.a.b.e_2 proxyProvideComponent() {
    // A null result throws here instead of being passed on.
    return Preconditions.checkNotNull(ApplicationModule.provideTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b.e_2 provideInstance() {
    return proxyProvideComponent();
  }
}
