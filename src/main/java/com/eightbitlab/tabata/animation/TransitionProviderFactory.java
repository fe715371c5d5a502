/*
 * Dagger factory for TransitionProvider. create hands out the one shared factory, and both get and
 * newInstance build a new TransitionProvider on every call, so nothing here is cached.
 */
package com.eightbitlab.tabata.animation;

import dagger.internal.Factory;

public final class TransitionProviderFactory implements Factory<TransitionProvider> {
   /**
    * The factory has no state, so one shared instance serves everyone; each get() still returns a
    * new provider.
    */
   private static final TransitionProviderFactory INSTANCE = new TransitionProviderFactory();

   public static TransitionProviderFactory create() {
      return INSTANCE;
   }

   public static TransitionProvider newInstance() {
      return new TransitionProvider();
   }

   @Override
   public TransitionProvider get() {
      return newInstance();
   }
}
