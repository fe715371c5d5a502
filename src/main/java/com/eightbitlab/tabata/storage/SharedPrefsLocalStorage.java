/*
 * Keeps the media toggles and the last timer configuration in SharedPreferences. Each toggle is
 * stored under its own boolean key, and the configuration is stored as one Gson JSON string. Every
 * toggle setter writes with apply, which updates the in-memory preferences at once and persists to
 * disk in the background, and then reports the new value to the analytics tracker. Each getter
 * returns true for a toggle whose key was never written.
 */
package com.eightbitlab.tabata.storage;

import android.content.SharedPreferences;

import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.timer.TabataSettings;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsLocalStorage implements LocalStorage {
    private final SharedPreferences preferences;
    private final Gson gson;
    private final AnalyticsTracker tracker;

    public SharedPrefsLocalStorage(SharedPreferences preferences, Gson gson, AnalyticsTracker tracker) {
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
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
        // Overwrites any earlier configuration under the same key; because apply updates memory at
        // once, a getLastSettings call right after sees the new value even before it reaches disk.
        preferences.edit().putString("last settings", gson.toJson(new TabataSettings(exercise, rest, laps))).apply();
    }

    @Override
    public void setSoundEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("sound settings", isEnabled).apply();
        // The event carries the argument itself, not a re-read of preferences.
        tracker.trackSound(isEnabled);
    }

    @Override
    public void setVibrationEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("vibration settings", isEnabled).apply();
        tracker.trackVibration(isEnabled);
    }

    @Override
    public boolean isVibrationEnabled() {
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

    /**
     * Gson returns null for a null JSON string, so callers get null rather than defaults until
     * saveLastSettings has run once.
     */
    @Override
    public TabataSettings getLastSettings() {
        // When nothing was ever saved, null is passed to gson.fromJson.
        return gson.fromJson(preferences.getString("last settings", null), TabataSettings.class);
    }
}
