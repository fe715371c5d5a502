package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.util.AndroidExternalNavigator;
import com.eightbitlab.tabata.util.ExternalNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvideIntentsFactory implements Factory<ExternalNavigator> {
  private final ActivityModule module;

  private final Provider<AndroidExternalNavigator> intentsProvider;

  public ActivityModule_ProvideIntentsFactory(ActivityModule module,
      Provider<AndroidExternalNavigator> intentsProvider) {
    this.module = module;
    this.intentsProvider = intentsProvider;
  }

  @Override
  public ExternalNavigator get() {
    // Each get asks the provider again; nothing in this factory caches the navigator.
    return proxyProvideIntents(module, intentsProvider.get());
  }

  public static ExternalNavigator proxyProvideIntents(ActivityModule instance,
      AndroidExternalNavigator intents) {
    // The module method is called only for its effects, and its result is ignored. A null
    // navigator fails the check below with a NullPointerException.
    instance.provideIntents(intents);
    // the given navigator itself is what gets provided
    return Preconditions.checkNotNull(
        intents, "Cannot return null from a non-@Nullable @Provides method");
  }
}
