package com.eightbitlab.tabata.timer;

import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.livedata.LiveDataKt;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.vibration.VibrationController;

import h.a0.k0;
import h.f0.d.j_2;

@h.m(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\t\u001a\u00020\nJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0002J\u0010\u0010\u000f\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/eightbitlab/tabata/timer/MediaEffectsInteractor;",
        "", "timerInteractor", "Lcom/eightbitlab/tabata/timer/TimerInteractor;", "soundsController",
        "Lcom/eightbitlab/tabata/sounds/SoundsController;", "vibrationController",
        "Lcom/eightbitlab/tabata/vibration/VibrationController;",
        "(Lcom/eightbitlab/tabata/timer/TimerInteractor;Lcom/eightbitlab/tabata/sounds/SoundsController;Lcom/eightbitlab/tabata/vibration/VibrationController;)V",
        "attach", "", "beforeExercise", "", "stage", "Lcom/eightbitlab/tabata/timer/Stage;", "beforeRest",
        "app_fullRelease"}, mv = {1, 1, 15})
public final class MediaEffectsInteractor {
    private final TimerInteractor timerInteractor;
    private final SoundsController soundsController;
    private final VibrationController vibrationController;

    public MediaEffectsInteractor(TimerInteractor timerInteractor, SoundsController soundsController, VibrationController vibrationController) {
        j_2.b(timerInteractor, "timerInteractor");
        j_2.b(soundsController, "soundsController");
        j_2.b(vibrationController, "vibrationController");
        this.timerInteractor = timerInteractor;
        this.soundsController = soundsController;
        this.vibrationController = vibrationController;
    }

    private  boolean isExercise(Stage stage) {
        return stage == Stage.EXERCISE;
    }

    private  boolean isRestOrPreparation(Stage stage) {
        return k0.b(new Stage[]{Stage.REST, Stage.PREPARATION}).contains(stage);
    }

    public final void attach() {
        LiveDataKt.distinctUntilChanged$default(LiveDataKt.filter(timerInteractor.getTimerData(), RunningFilter.INSTANCE), null, 1, null)
                .a(new Observer() {
            @Override
            public final void onChanged(Object value) {
                if(value == null) {
                    j_2.a();
                    throw null;
                } else {
                    TimerData it = (TimerData)value;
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
        LiveDataKt.distinctUntilChanged$default(LiveDataKt.map(timerInteractor.getTimerData(), StageMapper.INSTANCE), null, 1, null)
                .a(new Observer() {
            @Override
            public final void onChanged(Object value) {
                if(value == null) {
                    j_2.a();
                    throw null;
                } else {
                    h.p lapAndStage = (h.p)value;
                    Stage stage = (Stage)lapAndStage.b();
                    if(stage == Stage.REST) {
                        soundsController.playBeforeRestCount0();
                    } else {
                        if(stage != Stage.EXERCISE) {
                            return;
                        }

                        soundsController.playBeforeExerciseCount0();
                    }

                    vibrationController.vibrateBriefly();
                }
            }
        });
        LiveDataKt.filter(LiveDataKt.distinctUntilChanged$default(LiveDataKt.map(timerInteractor.getTimerData(), StateMapper.INSTANCE), null, 1, null), CompletedFilter.INSTANCE)
                .a(new Observer() {
            @Override
            public final void onChanged(Object value) {
                if(value == null) {
                    j_2.a();
                    throw null;
                } else {
                    TimerStatus it = (TimerStatus)value;
                    soundsController.playBeforeRestCount0();
                    vibrationController.vibrateBriefly();
                }
            }
        });
    }
}
