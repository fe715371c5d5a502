/*
 * Plays a three-step bouncing growth of a TextView's text size after a delay, paired with a
 * vibration pattern that starts with the animation and is cancelled with it. start builds and
 * launches the sequence on the single AnimatorSet owned by the instance; stop cancels that set.
 */
package com.eightbitlab.tabata.congratulations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.eightbitlab.tabata.animation.AnimationListener;
import com.eightbitlab.tabata.vibration.VibrationHelper;


public final class CongratulationsAnimator {
   private final AnimatorSet animatorSet;
   private final Resources resources;
   private final VibrationHelper vibrationController;

   public CongratulationsAnimator(Activity activity, VibrationHelper vibrationController) {
      this.vibrationController = vibrationController;
      this.resources = activity.getResources();
      this.animatorSet = new AnimatorSet();
   }

   /**
    * ObjectAnimator drives the "textSize" property through TextView.setTextSize(float), so start
    * and end values are scaled pixels, not raw pixels.
    */
   private final ObjectAnimator createAnimator(TextView textView, long duration, long startDelay, float start, float end) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "textSize", new float[]{start, end});
      animator.setInterpolator(new BounceInterpolator());
      animator.setDuration(duration);
      animator.setStartDelay(startDelay);
      return animator;
   }

   public final void stop() {
      this.animatorSet.cancel();
   }

   public final void start(TextView textView) {
      float textSize = textView.getTextSize();
      // Pixel size converted back to the unit setTextSize(float) works with
      float startSize = textSize / this.resources.getDisplayMetrics().scaledDensity;
      // Each step adds 6 and lasts 700 ms, with 500 ms before the second and third; e.g. 48 px
      // text at scaledDensity 3 gives 16, then 16 to 22, 22 to 28, 28 to 34.
      Animator[] animators = new Animator[3];
      animators[0] = this.createAnimator(textView, 700L, 0L, startSize, 6 + startSize);
      animators[1] = this.createAnimator(textView, 700L, 500L, startSize + 6, startSize + 12);
      animators[2] = this.createAnimator(textView, 700L, 500L, startSize + 12, startSize + 18);
      this.animatorSet.playSequentially(animators);
      // With this delay the whole sequence takes 1500 + 700 + 1200 + 1200 = 4600 ms.
      this.animatorSet.setStartDelay(1500L);
      this.animatorSet.addListener(new AnimationListener() {
         @Override
         public void onAnimationCancel(Animator animator) {
            // stop() reaches here through cancel(), so the vibration ends together with the
            // animation.
            vibrationController.cancel();
         }

         @Override
         public void onAnimationEnd(Animator animator) {
            AnimationListener.DefaultImpls.onAnimationEnd(this, animator);
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
            AnimationListener.DefaultImpls.onAnimationRepeat(this, animator);
         }

         @Override
         public void onAnimationStart(Animator animator) {
            vibrationController.vibratePattern(new long[]{1710L, 490L, 640L, 560L, 560L, 640L});
         }
      });
      this.animatorSet.start();
   }
}
