/*
 * Runs device vibrations for the app, skipping them when vibration is disabled in LocalStorage. It
 * uses the VibrationEffect API on Android O and later and the older Vibrator calls below that.
 */
package com.eightbitlab.tabata.vibration;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.eightbitlab.tabata.storage.LocalStorage;

public final class VibrationHelper implements VibrationController {
    private final Vibrator vibrator;
    private final LocalStorage localStorage;

    public VibrationHelper(Vibrator vibrator, LocalStorage localStorage) {
        this.vibrator = vibrator;
        this.localStorage = localStorage;
    }

    public final void vibratePattern(long[] times) {
        if (!localStorage.isVibrationEnabled()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of -1 plays the pattern once without looping.
            vibrator.vibrate(VibrationEffect.createWaveform(times, -1));
        } else {
            vibrator.vibrate(times, -1);
        }
    }

    private void vibrate(long milliseconds) {
        if (!localStorage.isVibrationEnabled()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    public final void vibrateBriefly() {
        vibrate(200L);
    }

    public final void cancel() {
        // Cancelling does not check the setting, so it also stops a vibration that began before
        // the setting was switched off.
        vibrator.cancel();
    }
}
