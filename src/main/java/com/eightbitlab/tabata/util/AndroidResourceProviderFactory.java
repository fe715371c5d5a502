/*
 * Dagger factory that creates a new AndroidResourceProvider on each get() call, using the
 * Application supplied by the injected provider.
 */
package com.eightbitlab.tabata.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidResourceProviderFactory implements Factory<AndroidResourceProvider> {
   private final Provider<Application> applicationProvider;

   public AndroidResourceProviderFactory(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static AndroidResourceProviderFactory create(Provider<Application> applicationProvider) {
      return new AndroidResourceProviderFactory(applicationProvider);
   }

   /**
    * Reads the Application from the provider on every call, and each returned resource provider is
    * a separate instance.
    */
   public static AndroidResourceProvider newInstance(Provider<Application> applicationProvider) {
      return new AndroidResourceProvider(applicationProvider.get());
   }

   @Override
   public AndroidResourceProvider get() {
      return newInstance(this.applicationProvider);
   }
}
