package com.eightbitlab.tabata.congratulations;

import com.eightbitlab.tabata.timer.TimerPresenter;

/**
 * These setters write the controller's fields directly, so those fields must stay non-private.
 */
public final class CongratulationsController_MembersInjector implements dagger.MembersInjector<CongratulationsController> {
   private final javax.inject.Provider<TimerPresenter> timerPresenterProvider;
   private final javax.inject.Provider<CongratulationsAnimator> animatorProvider;

   public CongratulationsController_MembersInjector(javax.inject.Provider<TimerPresenter> timerPresenterProvider,
         javax.inject.Provider<CongratulationsAnimator> animatorProvider) {
      this.timerPresenterProvider = timerPresenterProvider;
      this.animatorProvider = animatorProvider;
   }

   @Override
   public void injectMembers(CongratulationsController instance) {
      injectTimerPresenter(instance, timerPresenterProvider.get());
      injectCongratulationsAnimator(instance, animatorProvider.get());
   }

   public static void injectCongratulationsAnimator(CongratulationsController controller, CongratulationsAnimator animator) {
      controller.congratulationsAnimator = animator;
   }

   public static void injectTimerPresenter(CongratulationsController controller, TimerPresenter presenter) {
      controller.timerPresenter = presenter;
   }
}
