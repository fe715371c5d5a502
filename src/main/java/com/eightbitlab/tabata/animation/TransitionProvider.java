/*
 * Gives each caller its own transition object; ScreenCoordinatorFactory receives these through a
 * Provider of TransitionProvider.
 */
package com.eightbitlab.tabata.animation;

/**
 * Returns a new SlideTransition on every call and holds no state.
 */
public final class TransitionProvider {
   public final SlideTransition provideTransition() {
      return new SlideTransition();
   }
}
