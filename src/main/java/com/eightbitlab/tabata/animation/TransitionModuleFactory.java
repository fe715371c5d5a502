package com.eightbitlab.tabata.animation;

public final class TransitionModuleFactory implements dagger.internal.Factory<TransitionModule> {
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
