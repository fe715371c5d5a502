/*
 * Conductor change handler that moves screens horizontally. A push raises the incoming view and
 * slides it in from the right edge while the outgoing view moves a quarter width to the left. A
 * pop does the reverse: the outgoing view is raised and slides out to the right, and the incoming
 * view returns from a quarter width on the left. resetFromView then clears the offset and
 * elevation left on the outgoing view.
 */
package com.eightbitlab.tabata.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SlideTransition extends AnimatorChangeHandler {
   /**
    * Shared by the animators of the raised view only; the view moving underneath keeps the default
    * interpolator.
    */
   private final DecelerateInterpolator interpolator = new DecelerateInterpolator(1.2F);

   @Override
   protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      AnimatorSet set = new AnimatorSet();
      if(isPush) {
         this.animateBackward(from, to, set);
      } else {
         this.animateForward(from, to, set);
      }

      return set;
   }

   @Override
   protected void resetFromView(View from) {
      Intrinsics.checkParameterIsNotNull(from, "from");
      // Clears the offset and raised elevation that the animation left on the view, so a reused
      // view does not show up shifted or drawn above its siblings.
      from.setTranslationX(0.0F);
      from.setElevation(0.0F);
   }

   private final void animateForward(View from, View to, AnimatorSet set) {
      float fromTranslation;
      if(from != null) {
         from.setElevation(20.0F);
         // With a single value the animator starts from the current translation and ends at the
         // view's full width, moving it off to the right.
         ObjectAnimator fromAnimator = ObjectAnimator.ofFloat(from, View.TRANSLATION_X, new float[]{from.getWidth()});
         Intrinsics.checkExpressionValueIsNotNull(fromAnimator, "fromAnimator");
         fromAnimator.setInterpolator(this.interpolator);
         set.play(fromAnimator);
      }

      if(to != null) {
         // The start offset takes into account where the outgoing view currently sits. For
         // example, with a width of 1080 and the outgoing view at 0, the start is (0 - 1080) / 4 =
         // -270.
         if(from != null) {
            fromTranslation = from.getTranslationX();
         } else {
            fromTranslation = 0.0F;
         }

         // The incoming view starts a quarter width to the left and slides back into place
         set.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, new float[]{(fromTranslation - to.getWidth()) / 4, 0.0F}));
      }

   }

   private final void animateBackward(View from, View to, AnimatorSet set) {
      if(from != null) {
         // Moves the outgoing view left by a quarter of its width, for example to -270 for a width
         // of 1080, while the incoming view covers it.
         set.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, new float[]{-from.getWidth() / 4F}));
      }

      if(to != null) {
         // The raised elevation draws the incoming view above the outgoing one while it slides
         // over it.
         to.setElevation(20.0F);
         ObjectAnimator toAnimator = ObjectAnimator.ofFloat(to, View.TRANSLATION_X, new float[]{to.getWidth(), 0.0F});
         Intrinsics.checkExpressionValueIsNotNull(toAnimator, "inAnimator");
         toAnimator.setInterpolator(this.interpolator);
         set.play(toAnimator);
      }

   }
}
