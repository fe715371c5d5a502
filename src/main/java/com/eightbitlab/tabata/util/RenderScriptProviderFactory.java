/*
 * Dagger factory that builds a new RenderScriptProvider on each get() call from the injected
 * Application.
 */
package com.eightbitlab.tabata.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenderScriptProviderFactory implements Factory<RenderScriptProvider> {
   private final Provider<Application> applicationProvider;

   public RenderScriptProviderFactory(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static RenderScriptProviderFactory create(Provider<Application> applicationProvider) {
      return new RenderScriptProviderFactory(applicationProvider);
   }

   /**
    * Each new provider has its own lazies, so every instance would create its own RenderScript
    * context on first use.
    */
   public static RenderScriptProvider newInstance(Provider<Application> applicationProvider) {
      return new RenderScriptProvider(applicationProvider.get());
   }

   @Override
   public RenderScriptProvider get() {
      return newInstance(this.applicationProvider);
   }
}
