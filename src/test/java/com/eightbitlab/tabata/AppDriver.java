/*
 * Test helper whose static methods share the Robolectric application and main looper. launch,
 * click, swipe and rotate each advance the clock afterwards, so screen transitions can finish;
 * shows, text, tracked and sounds read back the results. Touches are dispatched through the decor
 * view at window coordinates, as a real finger's are. Tracked events are read from the log lines
 * written under the analytics tag, and sounds reaches the SoundPool inside the component's sound
 * player by reflection.
 */
package com.eightbitlab.tabata;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eightbitlab.tabata.sounds.SoundPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: starts MainActivity, taps views and lets the main looper's
 * clock run; reads what the screen shows, what was tracked, played and vibrated.
 */
final class AppDriver {

    static TabataApplication app() {
        // The cast holds only while the test application is a TabataApplication.
        return (TabataApplication) RuntimeEnvironment.getApplication();
    }

    static ActivityController<MainActivity> launch() {
        // setup runs create, start and resume and makes the window visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // 700 ms is the wait this helper uses after every screen change.
        idleFor(700);
        return controller;
    }

    /**
     * Runs animations frame by frame as the clock is advanced: otherwise Robolectric moves the clock
     * to the end of a running animation, and the timer screen's fill animation lasts a whole stage.
     */
    static void animateFrameByFrame() {
        ShadowChoreographer.setPaused(true);
    }

    /** Turns the device, so that the activity is made anew, as on any configuration change. */
    static MainActivity rotate(ActivityController<MainActivity> controller) {
        // Copies the current configuration so that only the orientation differs.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The returned activity is the new instance; callers must stop using the old one, whose
        // views are gone.
        MainActivity activity = controller.configurationChange(landscape).get();
        idleFor(700);
        return activity;
    }

    /** Lets the clock run, a frame's time at a step, so that animations move on as they would. */
    static void idleFor(long millis) {
        // For example, 700 ms runs 35 steps of 20 ms, and 50 ms runs 20, 20 and then 10, so the
        // total always equals millis.
        for (long step = 0; step < millis; step += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, millis - step)));
        }
    }

    /** Taps the view and waits until a screen that it opens has slid in. */
    static void click(Activity activity, int id) {
        // performClick bypasses touch dispatch, so touch areas that reach beyond the view are not
        // exercised here.
        activity.findViewById(id).performClick();
        idleFor(700);
    }

    /** A finger that goes down on the view, moves by the given share of the screen's width and lifts. */
    static void swipe(Activity activity, int id, float... moves) {
        MotionEvent last = hold(activity, id, moves);
        // The up keeps the gesture's down time, so views treat it as the end of the same gesture.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(last.getDownTime(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, last.getX(), last.getY(), 0));
        idleFor(500);
    }

    /** A finger that goes down on the view and moves as in swipe, but stays down; returns its last event. */
    static MotionEvent hold(Activity activity, int id, float... moves) {
        View view = activity.findViewById(id);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Starts at the view's centre in window coordinates, which is what the decor view expects.
        float x = location[0] + view.getWidth() / 2f;
        float y = location[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(event);
        idleFor(100);
        for (float move : moves) {
            // Moves are fractions of the window width and add up. On a 1000 px window, 0.1 then
            // 0.2 ends 300 px right of the centre, and a negative share moves left.
            x += move * window.getWidth();
            // Every event shares the one down time.
            event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
            window.dispatchTouchEvent(event);
            idleFor(100);
        }
        return event;
    }

    static boolean shows(Activity activity, int id) {
        // Walks up from the view through its parents: any hidden ancestor means not shown, and
        // reaching the view with id root means shown. A missing id gives false.
        for (View view = activity.findViewById(id); view != null; view = (View) view.getParent()) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
            if (view.getId() == R.id.root) {
                return true;
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> tracked() {
        List<String> messages = new ArrayList<>();
        // Each message is one log line under that tag, for example "event timer_finish
        // Bundle[{canceled=false}]".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            messages.add(item.msg);
        }
        return messages;
    }

    static boolean wasTracked(String start) {
        for (String message : tracked()) {
            // A prefix match, so extra text after the given start still counts.
            if (message.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    static ShadowVibrator vibrator() {
        return shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE));
    }

    /** The pool of the count sounds ("countPool") or of the picker sounds ("pickerPool"). */
    static ShadowSoundPool sounds(String pool) throws Exception {
        // Looks up the component's provider field by name, so renaming that field fails here at
        // run time with NoSuchFieldException.
        Field providerField = app().getComponent().getClass().getDeclaredField("provideSoundsControllerProvider");
        providerField.setAccessible(true);
        // The provider must hand back the same player the app plays through; otherwise the shadow
        // would show none of the app's playbacks.
        SoundPlayer player = (SoundPlayer) ((Provider<?>) providerField.get(app().getComponent())).get();
        // pool names a SoundPlayer field, such as countPool or pickerPool.
        Field poolField = SoundPlayer.class.getDeclaredField(pool);
        poolField.setAccessible(true);
        return shadowOf((SoundPool) poolField.get(player));
    }
}
