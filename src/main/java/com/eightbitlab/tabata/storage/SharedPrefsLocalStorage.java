package com.eightbitlab.tabata.storage;

import android.content.SharedPreferences;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.TabataSettings;

import d.a.b.e_2;

import h.f0.d.j_2;

/**
 * Keeps the toggles and the last timer settings in SharedPreferences, and reports toggle changes
 * to the tracker.
 */
public final class SharedPrefsLocalStorage implements LocalStorage {
    private final SharedPreferences preferences;
    private final e_2 gson;
    private final AnalyticsTracker tracker;

    public SharedPrefsLocalStorage(SharedPreferences preferences, e_2 gson, AnalyticsTracker tracker) {
        j_2.b(preferences, "preferences");
        j_2.b(gson, "gson");
        j_2.b(tracker, "tracker");
        this.preferences = preferences;
        this.gson = gson;
        this.tracker = tracker;
    }

    @Override
    public void reportSettingsToTracker() {
        tracker.trackSound(isSoundEnabled());
        tracker.trackVibration(isVibrationEnabled());
        tracker.trackCountdown(isCountdownEnabled());
    }

    @Override
    public void saveLastSettings(int exercise, int rest, int laps) {
        // Stores the serialized settings under the same key that getLastSettings reads.
        preferences.edit().putString("last settings", gson.a(new TabataSettings(exercise, rest, laps))).apply();
    }

    @Override
    public void setSoundEnabled(boolean isEnabled) {
        // apply() writes in the background; the tracker call follows without waiting for the
        // write.
        preferences.edit().putBoolean("sound settings", isEnabled).apply();
        tracker.trackSound(isEnabled);
    }

    @Override
    public void setVibrationEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("vibration settings", isEnabled).apply();
        tracker.trackVibration(isEnabled);
    }

    @Override
    public boolean isVibrationEnabled() {
        // A toggle that was never set counts as enabled.
        return preferences.getBoolean("vibration settings", true);
    }

    @Override
    public void setCountdownEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("countdown settings", isEnabled).apply();
        tracker.trackCountdown(isEnabled);
    }

    @Override
    public boolean isSoundEnabled() {
        return preferences.getBoolean("sound settings", true);
    }

    @Override
    public boolean isCountdownEnabled() {
        return preferences.getBoolean("countdown settings", true);
    }

    @Override
    public TabataSettings getLastSettings() {
        // When nothing was ever saved, null is passed to gson.a.
        return gson.a(preferences.getString("last settings", null), TabataSettings.class);
    }
}
