/*
 * Static setters that each write one dependency straight into a MainActivity field, so those
 * fields must stay reachable from this package. Nothing is checked or kept here, and a second call
 * simply overwrites the field.
 */
package com.eightbitlab.tabata;

import com.eightbitlab.tabata.timer.service.TimerServiceLauncher;
import com.eightbitlab.tabata.util.WindowInsetsMediator;

public final class MainActivity_MembersInjector {

  public static void injectScreenCoordinator(MainActivity instance, ScreenCoordinator screenCoordinator) {
    instance.screenCoordinator = screenCoordinator;
  }

  public static void injectTimerServiceLauncher(MainActivity instance, TimerServiceLauncher timerServiceLauncher) {
    instance.timerServiceLauncher = timerServiceLauncher;
  }

  public static void injectWindowInsetsMediator(MainActivity instance, WindowInsetsMediator windowInsetsMediator) {
    instance.windowInsetsMediator = windowInsetsMediator;
  }
}
