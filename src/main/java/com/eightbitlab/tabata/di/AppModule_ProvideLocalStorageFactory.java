/*
 * Binds LocalStorage to the SharedPrefsLocalStorage implementation for Dagger. get,
 * provideInstance and proxyProvideLocalStorage form a chain: the provider yields the storage, the
 * module method is called with it, and the same object is returned after a null check.
 */
package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.storage.SharedPrefsLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a SharedPrefsLocalStorage as LocalStorage. Whether each get builds a new storage depends
 * on the provider passed in.
 */
public final class AppModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  /**
   * This is the factory's only state. It is read on each get and never replaced.
   */
  private final Provider<SharedPrefsLocalStorage> provider;

  public AppModule_ProvideLocalStorageFactory(Provider<SharedPrefsLocalStorage> provider) {
    this.provider = provider;
  }

  @Override
  public LocalStorage get() {
    return provideInstance(provider);
  }

  /**
   * Only wraps the constructor, so each call returns a new factory around the given provider.
   */
  public static AppModule_ProvideLocalStorageFactory create(Provider<SharedPrefsLocalStorage> provider) {
    return new AppModule_ProvideLocalStorageFactory(provider);
  }

  public static LocalStorage proxyProvideLocalStorage(SharedPrefsLocalStorage storage) {
    // The module method's result is ignored. Only the argument is passed on, after the null check.
    ApplicationModule.provideLocalStorage(storage);
    // the given storage itself is what gets provided
    return Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalStorage provideInstance(Provider<SharedPrefsLocalStorage> provider) {
    return proxyProvideLocalStorage(provider.get());
  }
}
