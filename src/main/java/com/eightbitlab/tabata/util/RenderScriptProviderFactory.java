package com.eightbitlab.tabata.util;

import android.app.Application;

/**
 * Creates a new RenderScriptProvider on every get(); each provider creates its own RenderScript
 * context the first time it is used.
 */
public final class RenderScriptProviderFactory implements e.c.b_2<RenderScriptProvider> {
   private final g.a.a<Application> applicationProvider;

   public RenderScriptProviderFactory(g.a.a<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static RenderScriptProviderFactory create(g.a.a<Application> applicationProvider) {
      return new RenderScriptProviderFactory(applicationProvider);
   }

   public static RenderScriptProvider newInstance(g.a.a<Application> applicationProvider) {
      return new RenderScriptProvider(applicationProvider.get());
   }

   @Override
   public RenderScriptProvider get() {
      return newInstance(this.applicationProvider);
   }
}
