/*
 * Holds the start time of the current pick between startPicking and finishPicking. It sends each
 * finished pick to the AnalyticsTracker twice, once with the start and end values and once with
 * the start and end positions, both with the same elapsed time.
 */
package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.Clock;

/**
 * Tracks the home screen: each pick with the time it took, and the start of a workout.
 */
public final class HomeTracker {
  private final Clock clock;
  private final AnalyticsTracker tracker;
  private long pickStartTime;

  public HomeTracker(Clock clock, AnalyticsTracker tracker) {
    this.clock = clock;
    this.tracker = tracker;
  }

  public void startPicking() {
    pickStartTime = clock.getCurrentTime();
  }

  public void finishPicking(String state, int startValue, int endValue, float startPosition, float endPosition) {
    // A pick started at 1000 and finished at 3500 reports 2500 in the clock's units. Without an
    // earlier startPicking the start is 0, so the full clock reading is reported.
    long time = clock.getCurrentTime() - pickStartTime;
    tracker.trackPicker(state, startValue, endValue, time);
    tracker.trackRelativePicker(state, startPosition, endPosition, time);
  }

  public void trackTimerStart(int exerciseTime, int restTime, int repeats) {
    tracker.trackTimerStart(exerciseTime, restTime, repeats);
  }
}
