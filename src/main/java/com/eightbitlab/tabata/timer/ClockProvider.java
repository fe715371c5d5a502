/*
 * Dagger factory for Clock: one shared factory instance, while each get() call builds a fresh
 * Clock rather than reusing one.
 */
package com.eightbitlab.tabata.timer;

import dagger.internal.Factory;

public final class ClockProvider implements Factory<Clock> {

    private static final ClockProvider instance = new ClockProvider();

    public static ClockProvider getInstance() {
        return instance;
    }

    public static Clock createClock() {
        return new Clock();
    }

    @Override
    public Clock get() {
        return createClock();
    }
}
