/*
 * Contract for showing the three stored toggle states.
 */
package com.eightbitlab.tabata.settings;

public interface SettingsView {
    void showSettings(boolean soundEnabled, boolean vibrationEnabled, boolean countdownEnabled);
}
