package com.eightbitlab.tabata.congratulations;

import com.eightbitlab.tabata.timer.TimerPresenter;

/**
 * These setters write the controller's fields directly, so those fields must stay non-private.
 */
public final class CongratulationsControllerInjector implements e.b_2<CongratulationsController> {
   public static void setCongratulationsAnimator(CongratulationsController controller, CongratulationsAnimator animator) {
      controller.congratulationsAnimator = animator;
   }

   public static void setTimerPresenter(CongratulationsController controller, TimerPresenter presenter) {
      controller.timerPresenter = presenter;
   }
}
