/*
 * Binds ResourceProvider to the AndroidResourceProvider implementation for Dagger. get runs
 * provideInstance, which fetches one object from the provider and hands it to
 * proxyProvideResourceProvider. That method calls the module method with it and returns the same
 * object after a null check, so a null throws NullPointerException.
 */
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
public final class AppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  /**
   * This is the factory's only state. It is read on every get and never replaced.
   */
  private final Provider<AndroidResourceProvider> provider;

  public AppModule_ProvideResourceProviderFactory(Provider<AndroidResourceProvider> provider) {
    this.provider = provider;
  }

  @Override
  public ResourceProvider get() {
    return provideInstance(provider);
  }

  /**
   * Only wraps the constructor, so each call returns a new factory.
   */
  public static AppModule_ProvideResourceProviderFactory create(Provider<AndroidResourceProvider> provider) {
    return new AppModule_ProvideResourceProviderFactory(provider);
  }

  public static ResourceProvider proxyProvideResourceProvider(AndroidResourceProvider provider) {
    // The module method's result is ignored. Only the argument is passed on, after the null check.
    ApplicationModule.provideResourceProvider(provider);
    // the given resource provider itself is what gets provided
    return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceProvider provideInstance(Provider<AndroidResourceProvider> provider) {
    return proxyProvideResourceProvider(provider.get());
  }
}
