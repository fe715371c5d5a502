/*
 * Lists the timer events that get reported. The FromNotification variants keep actions taken on
 * the service's notification apart from the same actions on screen, and the finish event records
 * whether the workout was canceled.
 */
package com.eightbitlab.tabata.tracking;

/**
 * The timer's events that the presenters track; AnalyticsTracker sends them.
 */
public interface Tracker {
    void trackTimerFinish(boolean timerCanceled);

    void trackTimerPause();

    void trackTimerResume();

    void trackSkipPreparation();

    void trackTimerSkipFromNotification();

    void trackTimerPauseFromNotification();

    void trackTimerResumeFromNotification();

    void trackTimerFinishFromNotification();
}
