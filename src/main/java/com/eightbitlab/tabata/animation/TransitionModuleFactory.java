package com.eightbitlab.tabata.animation;

import dagger.internal.Factory;

public final class TransitionModuleFactory implements Factory<TransitionModule> {
   /**
    * The factory has no state, so one shared instance serves everyone; each get() still returns a
    * new module.
    */
   private static final TransitionModuleFactory INSTANCE = new TransitionModuleFactory();

   public static TransitionModuleFactory create() {
      return INSTANCE;
   }

   public static TransitionModule newInstance() {
      return new TransitionModule();
   }

   @Override
   public TransitionModule get() {
      return newInstance();
   }
}
