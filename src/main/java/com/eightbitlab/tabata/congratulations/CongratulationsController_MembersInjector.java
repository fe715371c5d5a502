/*
 * Injects a CongratulationsController's presenter and animator. injectMembers fetches one instance
 * from each provider on every call, presenter first and then animator, and writes both into the
 * controller. The static setters can also be called on their own with ready instances.
 */
package com.eightbitlab.tabata.congratulations;

import com.eightbitlab.tabata.timer.TimerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * These setters write the controller's fields directly, so those fields must stay non-private.
 */
public final class CongratulationsController_MembersInjector implements MembersInjector<CongratulationsController> {
   private final Provider<TimerPresenter> timerPresenterProvider;
   private final Provider<CongratulationsAnimator> animatorProvider;

   public CongratulationsController_MembersInjector(Provider<TimerPresenter> timerPresenterProvider,
         Provider<CongratulationsAnimator> animatorProvider) {
      this.timerPresenterProvider = timerPresenterProvider;
      this.animatorProvider = animatorProvider;
   }

   @Override
   public void injectMembers(CongratulationsController instance) {
      // Calling injectMembers twice fetches new values and overwrites both fields.
      injectTimerPresenter(instance, timerPresenterProvider.get());
      injectCongratulationsAnimator(instance, animatorProvider.get());
   }

   /**
    * The animator is stored as given, with no null check.
    */
   public static void injectCongratulationsAnimator(CongratulationsController controller, CongratulationsAnimator animator) {
      controller.congratulationsAnimator = animator;
   }

   public static void injectTimerPresenter(CongratulationsController controller, TimerPresenter presenter) {
      controller.timerPresenter = presenter;
   }
}
