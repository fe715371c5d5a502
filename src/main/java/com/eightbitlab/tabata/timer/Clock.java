/*
 * Supplies the current wall-clock time in epoch milliseconds.
 */
package com.eightbitlab.tabata.timer;

public final class Clock implements TimeProvider {
    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
