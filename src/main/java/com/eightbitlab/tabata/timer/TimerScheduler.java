package com.eightbitlab.tabata.timer;

/**
 * The TaskScheduler that the application provides.
 */
public interface TimerScheduler extends TaskScheduler {
}
