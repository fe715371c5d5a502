/*
 * A single method, so any time source can stand behind it.
 */
package com.eightbitlab.tabata.timer;

/**
 * The current time in milliseconds.
 */
public interface TimeProvider {
    long getCurrentTime();
}
