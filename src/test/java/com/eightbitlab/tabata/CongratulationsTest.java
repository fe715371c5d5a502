/*
 * Checks the screen shown after a finished workout: its growing text, confetti and vibration
 * pattern, the three ways back home, and that leaving the activity cancels the vibration. Each
 * test saves 5 s of exercise, 5 s of rest and one repeat, starts, skips the preparation and waits
 * for the only exercise to end.
 */
package com.eightbitlab.tabata;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nl.dionsegijn.konfetti.KonfettiView;

import static com.eightbitlab.tabata.AppDriver.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CongratulationsTest {

    @Before
    public void setUp() {
        animateFrameByFrame();
        app().localStorage.saveLastSettings(5, 5, 1);
    }

    private static void completeWorkout(MainActivity activity) {
        click(activity, R.id.start);
        click(activity, R.id.skip);
        // With a single repeat no rest follows the exercise, so 5 s reaches the end of the
        // workout.
        idleFor(5000);
        assertTrue(shows(activity, R.id.thanks));
    }

    @Test
    public void completedWorkoutShowsGrowingTextConfettiAndTheVibrationPattern() {
        MainActivity activity = launch().get();
        completeWorkout(activity);
        TextView text = activity.findViewById(R.id.congratulationText);
        float startSize = text.getTextSize();

        KonfettiView confetti = activity.findViewById(R.id.confettiView);
        assertTrue(confetti.isActive());
        idleFor(1500);
        // By 1.5 s into the screen the vibrator holds exactly these six durations.
        assertArrayEquals(new long[]{1710L, 490L, 640L, 560L, 560L, 640L}, vibrator().getPattern());
        idleFor(3500);
        // Compared with the size measured when the screen appeared, 5 s earlier.
        assertTrue(text.getTextSize() > startSize);
    }

    @Test
    public void thanksATapOrBackFinishTheWorkoutAsNotCanceledAndReturnHome() {
        MainActivity activity = launch().get();
        completeWorkout(activity);
        idleFor(1500);
        click(activity, R.id.thanks);
        assertTrue(shows(activity, R.id.start));
        // Going home must cancel the congratulation vibration.
        assertTrue(vibrator().isCancelled());
        assertTrue(wasTracked("event timer_finish Bundle[{canceled=false}]"));

        completeWorkout(activity);
        ((android.view.View) activity.findViewById(R.id.thanks).getParent()).performClick();
        idleFor(700);
        assertTrue(shows(activity, R.id.start));

        completeWorkout(activity);
        activity.onBackPressed();
        idleFor(700);
        assertTrue(shows(activity, R.id.start));
        // None of the three exits reports the workout as canceled.
        assertFalse(wasTracked("event timer_finish Bundle[{canceled=true}]"));
    }

    @Test
    public void leavingTheActivityStopsTheAnimationAndItsVibration() {
        ActivityController<MainActivity> controller = launch();
        completeWorkout(controller.get());
        idleFor(1500);

        // Leaving the screen through pause and stop must already have cancelled the vibration.
        controller.pause().stop();

        assertTrue(vibrator().isCancelled());
    }
}
