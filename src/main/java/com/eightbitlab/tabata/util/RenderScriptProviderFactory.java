package com.eightbitlab.tabata.util;

import android.app.Application;

/**
 * Creates a new RenderScriptProvider on every get(); each provider creates its own RenderScript
 * context the first time it is used.
 */
public final class RenderScriptProviderFactory implements dagger.internal.Factory<RenderScriptProvider> {
   private final javax.inject.Provider<Application> applicationProvider;

   public RenderScriptProviderFactory(javax.inject.Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static RenderScriptProviderFactory create(javax.inject.Provider<Application> applicationProvider) {
      return new RenderScriptProviderFactory(applicationProvider);
   }

   public static RenderScriptProvider newInstance(javax.inject.Provider<Application> applicationProvider) {
      return new RenderScriptProvider(applicationProvider.get());
   }

   @Override
   public RenderScriptProvider get() {
      return newInstance(this.applicationProvider);
   }
}
