/*
 * Checks the home screen: default and saved exercise, rest and repeat values with their total,
 * picking a value by swipe with its sounds, saving and tracking, and the one-line layout with the
 * lifted label drawn while a finger is held. It also checks that each range stops at its ends and
 * that start opens the timer with the shown values.
 */
package com.eightbitlab.tabata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eightbitlab.tabata.timer.TabataSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.eightbitlab.tabata.AppDriver.*;
import static com.eightbitlab.tabata.util.TimeUtilsKt.formatDuration;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void showsDefaultValuesAndTotalWhenNothingWasSaved() {
        MainActivity activity = launch().get();

        assertEquals("0:20", text(activity, R.id.exerciseTime));
        assertEquals("0:10", text(activity, R.id.restTime));
        assertEquals("x8", text(activity, R.id.repeats));
        // The defaults are 20 s, 10 s and 8 repeats: 20 × 8 + 10 × 7 = 230 s, shown as 3:50,
        // because no rest follows the last exercise.
        assertEquals("3:50", text(activity, R.id.totalTimeValue));
    }

    @Test
    public void showsSavedValuesAndTotalWithoutRestAfterTheLastExercise() {
        app().localStorage.saveLastSettings(30, 15, 4);
        MainActivity activity = launch().get();

        assertEquals("0:30", text(activity, R.id.exerciseTime));
        assertEquals("0:15", text(activity, R.id.restTime));
        assertEquals("x4", text(activity, R.id.repeats));
        // 30 × 4 + 15 × 3 = 165 s, which is 2:45.
        assertEquals("2:45", text(activity, R.id.totalTimeValue));
    }

    @Test
    public void pickingAValueStepsItWithSoundsThenSavesItAndUpdatesTheTotal() throws Exception {
        MainActivity activity = launch().get();

        // Two moves to the right, by a tenth and then a fifth of the window, followed by a lift.
        swipe(activity, R.id.exerciseTime, 0.1f, 0.2f);

        TabataSettings saved = app().localStorage.getLastSettings();
        // The exact value depends on how the picker scales its fraction, so only the increase is
        // checked.
        assertTrue(saved.getExerciseTime() > 20);
        assertEquals(formatDuration(saved.getExerciseTime()), text(activity, R.id.exerciseTime));
        assertEquals(10, saved.getRestTime());
        assertEquals(8, saved.getRepeats());
        // Same total rule as above: seven rests for eight exercises.
        int total = saved.getExerciseTime() * 8 + 10 * 7;
        assertEquals(formatDuration(total), text(activity, R.id.totalTimeValue));
        // A pick that only moves right must play the right-step sound and never the left one, and
        // the close sound by the end.
        assertTrue(sounds("pickerPool").wasResourcePlayed(R.raw.set_time_right));
        assertFalse(sounds("pickerPool").wasResourcePlayed(R.raw.set_time_left));
        assertTrue(sounds("pickerPool").wasResourcePlayed(R.raw.set_time_close));
        assertTrue(wasTracked("event picker_exercise"));
        assertTrue(wasTracked("event relative_picker"));
        // Once the finger is lifted, the picker is hidden again.
        assertFalse(shows(activity, R.id.timePicker));
    }

    /**
     * Native graphics make screen.draw produce real pixels, which the white-pixel count needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void valuesShowOnOneLineAndThePickedOneIsDrawnLiftedOverThePicker() {
        MainActivity activity = launch().get();
        for (int id : new int[] {R.id.exerciseTime, R.id.restTime, R.id.repeats}) {
            // A wrapped value would report more than one line.
            assertEquals(1, ((TextView) activity.findViewById(id)).getLineCount());
        }
        View value = activity.findViewById(R.id.restTime);
        float restingY = value.getY();

        // The finger stays down, so the picker stays open while the screen is drawn.
        hold(activity, R.id.restTime, 0.3f);

        assertTrue(shows(activity, R.id.timePicker));
        assertTrue(value.getY() < restingY);
        View screen = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        int[] location = new int[2];
        value.getLocationInWindow(location);
        int whitePixels = 0;
        // Counts white pixels across the full width in the label's rows only. More than 100 means
        // the lifted label is drawn rather than covered by the picker.
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = location[1]; y < location[1] + value.getHeight(); y++) {
                if (drawn.getPixel(x, y) == Color.WHITE) {
                    whitePixels++;
                }
            }
        }
        assertTrue(whitePixels > 100);
    }

    @Test
    public void pickerStopsAtTheEndsOfEachRange() throws Exception {
        MainActivity activity = launch().get();

        // A move of a whole window width to the left passes the lower end, yet the values stop at
        // 0:00 and x1.
        swipe(activity, R.id.restTime, -1f);
        swipe(activity, R.id.repeats, -1f);
        assertEquals("0:00", text(activity, R.id.restTime));
        assertEquals("x1", text(activity, R.id.repeats));
        assertTrue(sounds("pickerPool").wasResourcePlayed(R.raw.set_time_left));

        swipe(activity, R.id.exerciseTime, 1f);
        swipe(activity, R.id.repeats, 1f);
        assertEquals("5:00", text(activity, R.id.exerciseTime));
        assertEquals("x30", text(activity, R.id.repeats));
        // 300 s × 30 + 0 × 29 = 9000 s, shown as 150:00: minutes are not folded into hours.
        assertEquals("150:00", text(activity, R.id.totalTimeValue));
    }

    @Test
    public void startBeginsTheWorkoutWithTheShownValues() {
        // Must run before launch, so the timer screen's animation advances with the clock.
        animateFrameByFrame();
        app().localStorage.saveLastSettings(30, 15, 4);
        MainActivity activity = launch().get();

        click(activity, R.id.start);

        assertTrue(wasTracked("event timer_start Bundle[{rest_time=15, exercise_time=30, repeats=4}]"));
        assertTrue(shows(activity, R.id.skip));
        // Start opens the preparation count at 3, with no lap done yet.
        assertEquals("3", text(activity, R.id.time));
        assertEquals("0 / 4", text(activity, R.id.lapNumber));
    }
}
