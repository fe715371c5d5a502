package com.eightbitlab.tabata.util;

import android.app.Application;

/**
 * Creates a new AndroidResourceProvider on every get(); no instance is kept here.
 */
public final class AndroidResourceProviderFactory implements e.c.b_2<AndroidResourceProvider> {
   private final g.a.a<Application> applicationProvider;

   public AndroidResourceProviderFactory(g.a.a<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static AndroidResourceProviderFactory create(g.a.a<Application> applicationProvider) {
      return new AndroidResourceProviderFactory(applicationProvider);
   }

   /**
    * The Application is read from the provider on each call.
    */
   public static AndroidResourceProvider newInstance(g.a.a<Application> applicationProvider) {
      return new AndroidResourceProvider(applicationProvider.get());
   }

   @Override
   public AndroidResourceProvider get() {
      return newInstance(this.applicationProvider);
   }
}
