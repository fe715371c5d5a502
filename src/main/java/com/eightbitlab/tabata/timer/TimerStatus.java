/*
 * Timer lifecycle states; PAUSED is the value TimerAnimator checks when saving view state.
 */
package com.eightbitlab.tabata.timer;

public enum TimerStatus {
    RUNNING,
    PAUSED,
    COMPLETED,
    FINISHED
}
