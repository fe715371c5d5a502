/*
 * Takes Kotlin lambdas typed as Function0 of Unit, so Kotlin callers can pass a plain block.
 * cancel names no task.
 */
package com.eightbitlab.tabata.timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TaskScheduler {
    /**
     * Runs the action once the delay has passed; cancel withdraws what was scheduled.
     */
    void schedule(Function0<Unit> action, long delay);
    void cancel();
}
