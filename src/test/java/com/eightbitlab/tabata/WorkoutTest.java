/*
 * Runs whole workouts through MainActivity's buttons on the Robolectric looper. It checks the
 * stage, lap and time text, the countdown sounds in "countPool", the vibration and the tracked
 * events. setUp saves two laps of five-second exercise and rest, and each test starts from the
 * start button.
 */
package com.eightbitlab.tabata;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import static com.eightbitlab.tabata.AppDriver.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    @Before
    public void setUp() {
        animateFrameByFrame();
        app().localStorage.saveLastSettings(5, 5, 2);
    }

    /**
     * Gives, for example, "Exercise 1 / 2 5": the stage name, the lap out of the total laps, then
     * the seconds left.
     */
    private static String screen(MainActivity activity) {
        return text(activity, R.id.stageName) + " " + text(activity, R.id.lapNumber) + " " + text(activity, R.id.time);
    }

    @Test
    public void runsPreparationExerciseRestExerciseThenCongratulationsWithSoundsAndVibrations() throws Exception {
        MainActivity activity = launch().get();
        click(activity, R.id.start);
        // Preparation lasts three seconds and counts as lap 0, before any exercise.
        assertEquals("Get ready 0 / 2 3", screen(activity));
        assertTrue(shows(activity, R.id.skip));

        idleFor(1000);
        assertEquals("Get ready 0 / 2 2", screen(activity));
        // Each countdown sound matches the seconds shown: the _2 sound plays when 2 is displayed,
        // and the _0 sound plays as the next stage begins.
        assertTrue(sounds("countPool").wasResourcePlayed(R.raw.count_before_exercise_2));
        idleFor(1000);
        assertTrue(sounds("countPool").wasResourcePlayed(R.raw.count_before_exercise_1));
        idleFor(1000);
        assertEquals("Exercise 1 / 2 5", screen(activity));
        assertTrue(shows(activity, R.id.pauseResume));
        assertFalse(shows(activity, R.id.skip));
        assertTrue(sounds("countPool").wasResourcePlayed(R.raw.count_before_exercise_0));
        // Each exercise start also brings a 200 ms vibration.
        assertEquals(200, vibrator().getMilliseconds());

        // Three seconds into the five-second exercise, 2 seconds remain, so the rest countdown
        // begins.
        idleFor(3000);
        assertTrue(sounds("countPool").wasResourcePlayed(R.raw.count_before_rest_2));
        idleFor(1000);
        assertTrue(sounds("countPool").wasResourcePlayed(R.raw.count_before_rest_1));
        idleFor(1000);
        assertEquals("Rest 1 / 2 5", screen(activity));
        assertTrue(sounds("countPool").wasResourcePlayed(R.raw.count_before_rest_0));

        idleFor(5000);
        assertEquals("Exercise 2 / 2 5", screen(activity));
        // The _0 exercise sound has now played twice, once at the start of each exercise.
        assertEquals(2, sounds("countPool").getResourcePlaybacks(R.raw.count_before_exercise_0).size());

        // Covers the final five-second exercise plus a half-second margin. No rest follows the
        // last lap, so the congratulations screen appears directly.
        idleFor(5500);
        assertTrue(shows(activity, R.id.thanks));
        // The completion plays its sound as well.
        assertEquals(2, sounds("countPool").getResourcePlaybacks(R.raw.count_before_rest_0).size());
    }

    @Test
    public void skipEndsThePreparationAtOnce() {
        MainActivity activity = launch().get();
        click(activity, R.id.start);

        // Skip ends the preparation without waiting for its three seconds, and the exercise starts
        // at its full five seconds.
        click(activity, R.id.skip);

        assertEquals("Exercise 1 / 2 5", screen(activity));
        assertTrue(wasTracked("event skip_preparation"));
    }

    @Test
    public void pauseHoldsTheTimeAndShowsFinishWhichEndsTheWorkout() {
        MainActivity activity = launch().get();
        click(activity, R.id.start);
        click(activity, R.id.skip);
        assertEquals("Pause", text(activity, R.id.pauseResume));
        assertFalse(shows(activity, R.id.finish));

        click(activity, R.id.pauseResume);
        idleFor(3000);
        // Three seconds while paused leave the time at 5. Finish is shown only while paused.
        assertEquals("Exercise 1 / 2 5", screen(activity));
        assertEquals("Resume", text(activity, R.id.pauseResume));
        assertTrue(shows(activity, R.id.finish));
        assertTrue(wasTracked("event timer_pause"));

        click(activity, R.id.pauseResume);
        assertEquals("Pause", text(activity, R.id.pauseResume));
        assertFalse(shows(activity, R.id.finish));
        idleFor(1000);
        assertEquals("Exercise 1 / 2 4", screen(activity));
        assertTrue(wasTracked("event timer_resume"));

        click(activity, R.id.pauseResume);
        click(activity, R.id.finish);
        assertTrue(shows(activity, R.id.start));
        // Ending early this way logs timer_finish with canceled=true in its bundle.
        assertTrue(wasTracked("event timer_finish Bundle[{canceled=true}]"));
    }

    @Test
    public void backPausesARunningTimerAndFinishesAPausedOneOrThePreparation() {
        MainActivity activity = launch().get();
        click(activity, R.id.start);
        // Back during the preparation ends the workout and returns to the start screen.
        activity.onBackPressed();
        idleFor(700);
        assertTrue(shows(activity, R.id.start));

        click(activity, R.id.start);
        click(activity, R.id.skip);
        // Back during a running exercise pauses it, and a second Back finishes the paused workout.
        // Each check follows a 700 ms wait.
        activity.onBackPressed();
        idleFor(700);
        assertEquals("Resume", text(activity, R.id.pauseResume));
        activity.onBackPressed();
        idleFor(700);
        assertTrue(shows(activity, R.id.start));
    }

    @Test
    public void timerScreenKeepsItsStateAcrossAConfigurationChange() {
        ActivityController<MainActivity> controller = launch();
        click(controller.get(), R.id.start);
        click(controller.get(), R.id.skip);
        click(controller.get(), R.id.pauseResume);

        // After recreation, the paused stage, the Resume label and the Finish button are all
        // restored. Resuming counts down from 5 to 4, so the new activity drives the same timer.
        MainActivity activity = rotate(controller);

        assertEquals("Exercise 1 / 2 5", screen(activity));
        assertEquals("Resume", text(activity, R.id.pauseResume));
        assertTrue(shows(activity, R.id.finish));
        click(activity, R.id.pauseResume);
        idleFor(1000);
        assertEquals("Exercise 1 / 2 4", screen(activity));
    }
}
