/*
 * Contract for storing the three on/off media toggles and the last-used timer configuration, plus
 * a hook that reports the current toggles to analytics.
 */
package com.eightbitlab.tabata.storage;

import com.eightbitlab.tabata.timer.TabataSettings;

public interface LocalStorage {
    void reportSettingsToTracker();

    void saveLastSettings(int exercise, int rest, int laps);

    void setSoundEnabled(boolean isEnabled);

    void setVibrationEnabled(boolean isEnabled);

    boolean isVibrationEnabled();

    void setCountdownEnabled(boolean isEnabled);

    boolean isSoundEnabled();

    boolean isCountdownEnabled();

    TabataSettings getLastSettings();
}
