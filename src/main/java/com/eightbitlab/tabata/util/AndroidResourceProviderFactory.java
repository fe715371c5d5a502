package com.eightbitlab.tabata.util;

import android.app.Application;

/**
 * Creates a new AndroidResourceProvider on every get(); no instance is kept here.
 */
public final class AndroidResourceProviderFactory implements dagger.internal.Factory<AndroidResourceProvider> {
   private final javax.inject.Provider<Application> applicationProvider;

   public AndroidResourceProviderFactory(javax.inject.Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static AndroidResourceProviderFactory create(javax.inject.Provider<Application> applicationProvider) {
      return new AndroidResourceProviderFactory(applicationProvider);
   }

   /**
    * The Application is read from the provider on each call.
    */
   public static AndroidResourceProvider newInstance(javax.inject.Provider<Application> applicationProvider) {
      return new AndroidResourceProvider(applicationProvider.get());
   }

   @Override
   public AndroidResourceProvider get() {
      return newInstance(this.applicationProvider);
   }
}
