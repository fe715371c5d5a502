/*
 * Exposes one call with no arguments; how long it vibrates is up to the implementation.
 */
package com.eightbitlab.tabata.vibration;

/**
 * The vibration that marks each stage change.
 */
public interface VibrationController {
    void vibrateBriefly();
}
