/*
 * Tests TimerInteractor directly, with its ticks scheduled on the main looper and its time read
 * from the looper's clock. Every published TimerData is flattened into "STAGE lap seconds STATUS"
 * in published, so a test can assert the full sequence of updates or just the latest one. Time
 * advances only through idleFor, which keeps ticks and pauses exact to the millisecond.
 */
package com.eightbitlab.tabata.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerInteractorTest {

    private TimerInteractor timer;
    private final List<String> published = new ArrayList<>();

    @Before
    public void setUp() {
        // The looper's clock, so that pauses are measured in the time the ticks run in.
        timer = new TimerInteractor(new HandlerScheduler(new Handler(Looper.getMainLooper())), SystemClock::uptimeMillis);
        // A forever observer has no lifecycle, so it receives every update for the whole test. The
        // clear below drops anything delivered on registration.
        timer.getTimerData().observeForever(data -> published.add(data.getStage() + " " + data.getLapNumber() + " " + data.getTime() + " " + data.getStatus()));
        published.clear();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String last() {
        return published.get(published.size() - 1);
    }

    @Test
    public void noRestFollowsTheLastExerciseAndAZeroRestIsDropped() {
        // One-second exercise, no rest, two laps. The three-second preparation plus two exercises
        // take 5 s, the zero-length rest never appears, and the last exercise ends at 0 with
        // COMPLETED.
        timer.start(1, 0, 2);
        idleFor(5000);

        assertEquals(java.util.Arrays.asList("PREPARATION 0 3 RUNNING", "PREPARATION 0 2 RUNNING", "PREPARATION 0 1 RUNNING",
                "EXERCISE 1 1 RUNNING", "EXERCISE 2 1 RUNNING", "EXERCISE 2 0 COMPLETED"), published);

        published.clear();
        // Starting again after completion restarts the workout. Its 3+1+1+1 = 6 s contains a
        // single rest, between the laps.
        timer.start(1, 1, 2);
        idleFor(6000);
        assertTrue(published.contains("REST 1 1 RUNNING"));
        assertEquals(1, published.stream().filter(data -> data.startsWith("REST")).count());
    }

    @Test
    public void pauseKeepsThePartOfTheSecondAlreadyCounted() {
        timer.start(5, 5, 1);
        // After 1400 ms of the 3000 ms preparation, 1600 ms remain. The display shows 2, and the
        // progress is the remaining fraction, 1600/3000.
        idleFor(1400);
        timer.pause();
        assertEquals("PREPARATION 0 2 PAUSED", last());
        assertEquals(1600, timer.getMilliSecondsLeftInStage());
        assertEquals(1600f / 3000, timer.getStageProgress(), 0.001f);

        idleFor(5000);
        assertEquals("PREPARATION 0 2 PAUSED", last());
        timer.resume();
        // The next tick comes 600 ms after resume, using the rest of the partly counted second
        // rather than a full 1000 ms, so the display changes at 600 and not at 599.
        idleFor(599);
        assertEquals("PREPARATION 0 2 RUNNING", last());
        idleFor(1);
        assertEquals("PREPARATION 0 1 RUNNING", last());
    }

    @Test
    public void skipEndsTheStageAndOnTheLastOneCompletesTheWorkout() {
        timer.start(5, 5, 1);
        // Skip publishes the next stage at once, without waiting for a tick.
        timer.skip();
        assertEquals("EXERCISE 1 5 RUNNING", last());
        idleFor(1000);
        assertEquals("EXERCISE 1 4 RUNNING", last());

        // Skipping the last stage completes the workout at 0, and no later ticks change it.
        timer.skip();
        assertEquals("EXERCISE 1 0 COMPLETED", last());
        idleFor(5000);
        assertEquals("EXERCISE 1 0 COMPLETED", last());

        timer.finish();
        assertEquals(TimerStatus.FINISHED, timer.getStatus());
    }

    @Test
    public void skipWhilePausedStaysPausedAndResumeTicksOncePerSecond() {
        timer.start(5, 5, 1);
        timer.pause();
        // Skipping while paused moves to the exercise but stays paused. After resume it drops one
        // second per full second: 5 becomes 3 after 2 s.
        timer.skip();
        idleFor(3000);
        assertEquals("EXERCISE 1 5 PAUSED", last());

        timer.resume();
        idleFor(2000);
        assertEquals("EXERCISE 1 3 RUNNING", last());
    }
}
