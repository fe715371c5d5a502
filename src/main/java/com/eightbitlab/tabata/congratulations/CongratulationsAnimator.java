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

import kotlin.Metadata;

@Metadata(
   d1 = {
      "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J6\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\b\u0002\u0010\u0010\u001a\u00020\u00112\b\b\u0002\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0014H\u0002J\u000e\u0010\u0013\u001a\u00020\u00162\u0006\u0010\u000e\u001a\u00020\u000fJ\u0006\u0010\u0017\u001a\u00020\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\t\u001a\n \u000b*\u0004\u0018\u00010\n0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"},
   d2 = {"Lcom/eightbitlab/tabata/congratulations/CongratulationsAnimator;", "", "activity", "Landroid/app/Activity;", "vibrationController", "Lcom/eightbitlab/tabata/vibration/VibrationController;", "(Landroid/app/Activity;Lcom/eightbitlab/tabata/vibration/VibrationController;)V", "animatorSet", "Landroid/animation/AnimatorSet;", "resources", "Landroid/content/res/Resources;", "kotlin.jvm.PlatformType", "objectAnimator", "Landroid/animation/ObjectAnimator;", "textView", "Landroid/widget/TextView;", "duration", "", "startDelay", "start", "", "end", "", "stop", "app_fullRelease"},
   mv = {1, 1, 15}
)
public final class CongratulationsAnimator {
   private final AnimatorSet animatorSet;
   private final Resources resources;
   private final VibrationHelper vibrationController;

   public CongratulationsAnimator(Activity activity, VibrationHelper vibrationController) {
      this.vibrationController = vibrationController;
      Resources resources = activity.getResources();
      this.resources = resources;
      this.animatorSet = new AnimatorSet();
   }

   private final ObjectAnimator createAnimator(TextView textView, long duration, long startDelay, float start, float end) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "textSize", new float[]{start, end});
      animator.setInterpolator(new BounceInterpolator());
      animator.setDuration(duration);
      animator.setStartDelay(startDelay);
      return animator;
   }

   public static final VibrationHelper access$getVibrationController$p(CongratulationsAnimator instance) {
      return instance.vibrationController;
   }

   public final void stop() {
      this.animatorSet.cancel();
   }

   public final void start(TextView textView) {
      float textSize = textView.getTextSize();
      Resources resources = this.resources;
      // Pixel size converted back to the unit setTextSize(float) works with
      float startSize = textSize / resources.getDisplayMetrics().scaledDensity;
      AnimatorSet animatorSet = this.animatorSet;
      Animator[] animators = new Animator[3];
      animators[0] = this.createAnimator(textView, 700L, 0L, startSize, 6 + startSize);
      animators[1] = this.createAnimator(textView, 700L, 500L, startSize + 6, startSize + 12);
      animators[2] = this.createAnimator(textView, 700L, 500L, startSize + 12, startSize + 18);
      animatorSet.playSequentially(animators);
      this.animatorSet.setStartDelay(1500L);
      this.animatorSet.addListener(new AnimationListener() {
         @Override
         public void onAnimationCancel(Animator animator) {
            CongratulationsAnimator.access$getVibrationController$p(CongratulationsAnimator.this).cancel();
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
            CongratulationsAnimator.access$getVibrationController$p(CongratulationsAnimator.this).vibratePattern(new long[]{1710L, 490L, 640L, 560L, 560L, 640L});
         }
      });
      this.animatorSet.start();
   }
}
