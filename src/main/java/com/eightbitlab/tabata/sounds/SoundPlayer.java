/*
 * Plays short sound cues for the timer countdown and the value picker through two SoundPool
 * instances, one for picker clicks and one for countdown cues. The constructor loads all nine raw
 * resources up front and keeps the returned sample IDs. Each public play method logs its name with
 * Timber and routes one stored ID to the matching pool. Both private play helpers read the sound
 * toggle from LocalStorage on every call, so turning sound off takes effect on the next cue
 * without rebuilding the player.
 */
package com.eightbitlab.tabata.sounds;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.storage.LocalStorage;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SoundPlayer implements SoundsController {
    private final LocalStorage localStorage;
    /**
     * Holds only the three picker samples; a sample ID returned by one SoundPool means nothing to
     * another pool, so these IDs must never be played on countPool.
     */
    private SoundPool pickerPool;
    /**
     * Holds the six countdown samples loaded in the constructor.
     */
    private SoundPool countPool;

    private final int pickerCloseSoundId;
    private final int pickerIncreasedSoundId;
    private final int pickerDecreasedSoundId;

    private final int countBeforeExercise2SoundId;
    private final int countBeforeExercise1SoundId;
    private final int countBeforeExercise0SoundId;
    private final int countBeforeRest2SoundId;
    private final int countBeforeRest1SoundId;
    private final int countBeforeRest0SoundId;

    public SoundPlayer(Application application, LocalStorage localStorage) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(localStorage, "localStorage");
        this.localStorage = localStorage;
        // Picker clicks use the system stream and countdown cues the music stream, so each follows
        // its own volume setting.
        this.pickerPool = createPool(AudioManager.STREAM_SYSTEM);
        this.countPool = createPool(AudioManager.STREAM_MUSIC);
        // load returns a sample ID at once while decoding continues in the background, so a cue
        // played right after construction can be silent.
        this.pickerCloseSoundId = pickerPool.load(application, R.raw.set_time_close, 0);
        this.pickerDecreasedSoundId = pickerPool.load(application, R.raw.set_time_left, 0);
        this.pickerIncreasedSoundId = pickerPool.load(application, R.raw.set_time_right, 0);
        this.countBeforeRest2SoundId = countPool.load(application, R.raw.count_before_rest_2, 0);
        this.countBeforeRest1SoundId = countPool.load(application, R.raw.count_before_rest_1, 0);
        this.countBeforeRest0SoundId = countPool.load(application, R.raw.count_before_rest_0, 0);
        this.countBeforeExercise2SoundId = countPool.load(application, R.raw.count_before_exercise_2, 0);
        this.countBeforeExercise1SoundId = countPool.load(application, R.raw.count_before_exercise_1, 0);
        this.countBeforeExercise0SoundId = countPool.load(application, R.raw.count_before_exercise_0, 0);
    }

    private SoundPool createPool(int streamType) {
        AudioAttributes attributes = (new AudioAttributes.Builder()).setLegacyStreamType(streamType).build();
        // Each pool allows two simultaneous streams; a third overlapping play in the same pool
        // makes SoundPool stop one of the running streams.
        SoundPool soundPool = (new SoundPool.Builder()).setMaxStreams(2).setAudioAttributes(attributes).build();
        Intrinsics.checkExpressionValueIsNotNull(soundPool, "SoundPool.Builder()\n    \u2026tes)\n            .build()");
        return soundPool;
    }

    private void playCountSound(int soundId) {
        if (!localStorage.isSoundEnabled()) {
            return;
        }

        // Full volume on both channels, priority 0, loop count 0 so it plays once, and normal
        // playback rate 1.0.
        countPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
    }

    private void playPickerSound(int soundId) {
        if (!localStorage.isSoundEnabled()) {
            return;
        }

        // Picker clicks play at 0.3 volume per channel, quieter than the 1.0 countdown cues; the
        // other arguments match playCountSound.
        pickerPool.play(soundId, 0.3F, 0.3F, 0, 0, 1.0F);
    }

    @Override
    public void playBeforeRestCount0() {
        Timber.d("playBeforeRestCount0");
        playCountSound(countBeforeRest0SoundId);
    }

    @Override
    public void playBeforeExerciseCount1() {
        Timber.d("playBeforeExerciseCount1");
        playCountSound(countBeforeExercise1SoundId);
    }

    @Override
    public void playBeforeRestCount2() {
        Timber.d("playBeforeRestCount2");
        playCountSound(countBeforeRest2SoundId);
    }

    @Override
    public void playBeforeRestCount1() {
        Timber.d("playBeforeRestCount1");
        playCountSound(countBeforeRest1SoundId);
    }

    @Override
    public void playBeforeExerciseCount2() {
        Timber.d("playBeforeExerciseCount2");
        playCountSound(countBeforeExercise2SoundId);
    }

    @Override
    public void playBeforeExerciseCount0() {
        Timber.d("playBeforeExerciseCount0");
        playCountSound(countBeforeExercise0SoundId);
    }

    @Override
    public void playPickerClose() {
        Timber.d("playPickerClose");
        playPickerSound(pickerCloseSoundId);
    }

    @Override
    public void playPickerValueIncreased() {
        Timber.d("playPickerValueIncreased");
        playPickerSound(pickerIncreasedSoundId);
    }

    @Override
    public void playPickerValueDecreased() {
        Timber.d("playPickerValueDecreased");
        playPickerSound(pickerDecreasedSoundId);
    }
}
