/*
 * HomePresenter plays the increased or decreased sound on each value change and the close sound
 * when a pick ends. The count sounds come in sets of 2, 1 and 0, one set before rest and one
 * before exercise.
 */
package com.eightbitlab.tabata.sounds;

/**
 * The workout's count sounds and the picker's sounds.
 */
public interface SoundsController {
    void playBeforeRestCount2();

    void playBeforeRestCount1();

    void playBeforeRestCount0();

    void playBeforeExerciseCount2();

    void playBeforeExerciseCount1();

    void playBeforeExerciseCount0();

    void playPickerClose();

    void playPickerValueIncreased();

    void playPickerValueDecreased();
}
