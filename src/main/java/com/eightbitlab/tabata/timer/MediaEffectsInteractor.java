/*
 * Turns the timer's data stream into sound and vibration cues by attaching three permanent
 * observers to timerInteractor's LiveData. The first sees only running values and plays the
 * two-second and one-second warnings, choosing rest-bound or exercise-bound sounds from the
 * current stage. The second reacts to each change of lap or stage with a zero cue and a vibration,
 * and the third reacts to the switch into COMPLETED. Because observeForever is used, each extra
 * call to attach adds another set of observers and repeats every cue.
 */
package com.eightbitlab.tabata.timer;

import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.livedata.LiveDataKt;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.vibration.VibrationController;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaEffectsInteractor {
    private final TimerInteractor timerInteractor;
    private final SoundsController soundsController;
    private final VibrationController vibrationController;

    public MediaEffectsInteractor(TimerInteractor timerInteractor, SoundsController soundsController, VibrationController vibrationController) {
        Intrinsics.checkParameterIsNotNull(timerInteractor, "timerInteractor");
        Intrinsics.checkParameterIsNotNull(soundsController, "soundsController");
        Intrinsics.checkParameterIsNotNull(vibrationController, "vibrationController");
        this.timerInteractor = timerInteractor;
        this.soundsController = soundsController;
        this.vibrationController = vibrationController;
    }

    private boolean isExercise(Stage stage) {
        return stage == Stage.EXERCISE;
    }

    private boolean isRestOrPreparation(Stage stage) {
        // A new two-element set is built on every call; PREPARATION is treated like REST because
        // both are followed by an exercise cue.
        return SetsKt.setOf(new Stage[]{Stage.REST, Stage.PREPARATION}).contains(stage);
    }

    public final void attach() {
        LiveDataKt.distinctUntilChanged(LiveDataKt.filter(timerInteractor.getTimerData(), RunningFilter.INSTANCE))
                .observeForever(new Observer() {
            @Override
            public final void onChanged(Object value) {
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    TimerData it = (TimerData)value;
                    // During EXERCISE the warnings announce the coming rest, and during REST or
                    // PREPARATION they announce the coming exercise; times other than 2 and 1,
                    // such as 3 or 0, play nothing here.
                    if(isExercise(it.getStage()) && it.getTime() == 2) {
                        soundsController.playBeforeRestCount2();
                    } else if (isExercise(it.getStage()) && it.getTime() == 1) {
                        soundsController.playBeforeRestCount1();
                    } else if (isRestOrPreparation(it.getStage()) && it.getTime() == 2) {
                        soundsController.playBeforeExerciseCount2();
                    } else if (isRestOrPreparation(it.getStage()) && it.getTime() == 1) {
                        soundsController.playBeforeExerciseCount1();
                    }
                }
            }
        });
        // Mapping to a (lap, stage) pair lets a change in either field pass; for example, going
        // from lap 3 EXERCISE to lap 3 REST plays the rest zero cue and vibrates.
        LiveDataKt.distinctUntilChanged(LiveDataKt.map(timerInteractor.getTimerData(), StageMapper.INSTANCE))
                .observeForever(new Observer() {
            @Override
            public final void onChanged(Object value) {
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Pair lapAndStage = (Pair)value;
                    Stage stage = (Stage)lapAndStage.getSecond();
                    if(stage == Stage.REST) {
                        soundsController.playBeforeRestCount0();
                    } else {
                        // Any other stage, such as PREPARATION, returns before the vibration, so
                        // entering it gives no sound and no vibration.
                        if(stage != Stage.EXERCISE) {
                            return;
                        }

                        soundsController.playBeforeExerciseCount0();
                    }

                    vibrationController.vibrateBriefly();
                }
            }
        });
        // distinctUntilChanged runs before the filter, so repeated COMPLETED statuses collapse
        // into one and this observer fires once per switch into COMPLETED.
        LiveDataKt.filter(LiveDataKt.distinctUntilChanged(LiveDataKt.map(timerInteractor.getTimerData(), StateMapper.INSTANCE)), CompletedFilter.INSTANCE)
                .observeForever(new Observer() {
            @Override
            public final void onChanged(Object value) {
                if(value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // Completion reuses the rest zero sound and the same brief vibration as a
                    // stage change.
                    soundsController.playBeforeRestCount0();
                    vibrationController.vibrateBriefly();
                }
            }
        });
    }
}
