/*
 * Converts whole seconds to milliseconds as int; inputs above 2,147,483 seconds overflow.
 */
package com.eightbitlab.tabata.timer;

public final class TimeUtilsKt {
    private static final int secondsToMillis(int seconds) {
        return seconds * 1000;
    }

    public static final int toMillis(int seconds) {
        return secondsToMillis(seconds);
    }
}
