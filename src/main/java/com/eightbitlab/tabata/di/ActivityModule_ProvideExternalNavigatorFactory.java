/*
 * Dagger factory that supplies the activity module's ExternalNavigator binding. get takes an
 * AndroidExternalNavigator from the provider, lets the module method see it, and returns that same
 * navigator as an ExternalNavigator after a null check.
 */
package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.util.AndroidExternalNavigator;
import com.eightbitlab.tabata.util.ExternalNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvideExternalNavigatorFactory implements Factory<ExternalNavigator> {
  /**
   * The module instance is used only to call provideExternalNavigator on each get.
   */
  private final ActivityModule module;

  /**
   * Supplies the concrete navigator. Whether that navigator is shared depends on this provider.
   */
  private final Provider<AndroidExternalNavigator> navigatorProvider;

  public ActivityModule_ProvideExternalNavigatorFactory(ActivityModule module,
      Provider<AndroidExternalNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExternalNavigator get() {
    // Each get asks the provider again; nothing in this factory caches the navigator.
    return proxyProvideExternalNavigator(module, navigatorProvider.get());
  }

  public static ExternalNavigator proxyProvideExternalNavigator(ActivityModule instance,
      AndroidExternalNavigator navigator) {
    // The module method is called only for its effects, and its result is ignored. A null
    // navigator fails the check below with a NullPointerException.
    instance.provideExternalNavigator(navigator);
    // the given navigator itself is what gets provided
    return Preconditions.checkNotNull(
        navigator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
