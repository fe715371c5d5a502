package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.util.AndroidResourceProvider;
import com.eightbitlab.tabata.util.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes an AndroidResourceProvider as ResourceProvider. Whether each get builds a new one
 * depends on the provider passed in.
 */
public final class ProvideTimerFactory implements Factory<ResourceProvider> {
  private final Provider<AndroidResourceProvider> provider;

  public ProvideTimerFactory(Provider<AndroidResourceProvider> provider) {
    this.provider = provider;
  }

  @Override
  public ResourceProvider get() {
    return provideInstance(provider);
  }

  public static ProvideTimerFactory create(Provider<AndroidResourceProvider> provider) {
    return new ProvideTimerFactory(provider);
  }

  public static ResourceProvider proxyProvideTimer(AndroidResourceProvider provider) {
    // The module method's result is ignored. Only the argument is passed on, after the null check.
    ApplicationModule.provideStringsResolver(provider);
    // the given resource provider itself is what gets provided
    return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceProvider provideInstance(Provider<AndroidResourceProvider> provider) {
    return proxyProvideTimer(provider.get());
  }
}
