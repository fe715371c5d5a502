/*
 * Checks the settings screen: toggles read from and saved to local storage, closing with back, and
 * the enlarged tap area of its button. It also checks the effect of the sound, vibration and
 * countdown toggles on a workout, and the intents started by the profile and feedback buttons.
 * Tests open settings with click and leave with onBackPressed followed by a 700 ms wait.
 */
package com.eightbitlab.tabata;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.eightbitlab.tabata.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Down and up at the same point and time, dispatched through the decor view, so touch areas
     * that reach beyond a view are hit-tested as on a device.
     */
    private static void tap(MainActivity activity, float x, float y) {
        long time = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(700);
    }

    private static boolean checked(MainActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void opensWithTheStoredTogglesAndBackClosesIt() {
        app().localStorage.setVibrationEnabled(false);
        MainActivity activity = launch().get();

        click(activity, R.id.settings);

        // Only vibration was stored as off; sound and countdown start on by default.
        assertTrue(checked(activity, R.id.sound));
        assertFalse(checked(activity, R.id.vibration));
        assertTrue(checked(activity, R.id.countdown));
        activity.onBackPressed();
        idleFor(700);
        assertTrue(shows(activity, R.id.start));
        // Back closes settings, and its sound toggle is hidden again.
        assertFalse(shows(activity, R.id.sound));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aTapJustOutsideTheButtonOpensSettingsOnlyWithinFourDp() {
        MainActivity activity = launch().get();
        View settings = activity.findViewById(R.id.settings);
        int[] location = new int[2];
        settings.getLocationInWindow(location);
        float x = location[0] + settings.getWidth() / 2f;

        // At xhdpi 1 dp is 2 px. A tap 12 px above is 6 dp out and must miss, while 6 px above is
        // 3 dp out and must open settings.
        tap(activity, x, location[1] - 12);
        assertTrue(shows(activity, R.id.start));
        tap(activity, x, location[1] - 6);
        assertTrue(shows(activity, R.id.sound));
    }

    @Test
    public void eachToggleIsSavedAndReadBackAfterTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = launch();
        click(controller.get(), R.id.settings);

        // Each click turns a default-on toggle off and sets a user property of the same name to
        // false.
        click(controller.get(), R.id.sound);
        click(controller.get(), R.id.vibration);
        click(controller.get(), R.id.countdown);
        assertTrue(wasTracked("user property sound false"));
        assertTrue(wasTracked("user property vibration false"));
        assertTrue(wasTracked("user property countdown false"));

        // Recreating the activity shows the values come from storage and not from the old views.
        MainActivity activity = rotate(controller);
        assertFalse(checked(activity, R.id.sound));
        assertFalse(checked(activity, R.id.vibration));
        assertFalse(checked(activity, R.id.countdown));
    }

    @Test
    public void soundAndVibrationOffSilenceTheWorkout() throws Exception {
        animateFrameByFrame();
        app().localStorage.saveLastSettings(5, 5, 2);
        MainActivity activity = launch().get();
        click(activity, R.id.settings);
        click(activity, R.id.sound);
        click(activity, R.id.vibration);
        activity.onBackPressed();
        idleFor(700);

        click(activity, R.id.start);
        // 10 s passes the 3-s preparation and the 5-s exercise, so the workout is resting by then.
        idleFor(10000);

        assertEquals("Rest", text(activity, R.id.stageName));
        assertTrue(sounds("countPool").getResourcePlaybacks(R.raw.count_before_exercise_0).isEmpty());
        assertTrue(sounds("countPool").getResourcePlaybacks(R.raw.count_before_rest_2).isEmpty());
        // With sound and vibration off, neither count sound played and the vibrator never ran.
        assertEquals(0, vibrator().getMilliseconds());
    }

    @Test
    public void countdownOffSkipsThePreparation() {
        animateFrameByFrame();
        app().localStorage.saveLastSettings(5, 5, 2);
        MainActivity activity = launch().get();
        click(activity, R.id.settings);
        click(activity, R.id.countdown);
        activity.onBackPressed();
        idleFor(700);

        click(activity, R.id.start);

        // With the countdown off, start goes straight to the first exercise with its full 5 s, and
        // no skip button is shown.
        assertEquals("Exercise", text(activity, R.id.stageName));
        assertEquals("5", text(activity, R.id.time));
        assertFalse(shows(activity, R.id.skip));
    }

    @Test
    public void checkUsOutOpensTheInstagramAppWhenInstalledElseTheBrowser() {
        MainActivity activity = launch().get();
        click(activity, R.id.settings);

        click(activity, R.id.checkUsOut);
        // When nothing resolves the profile intent, a plain view intent with no package is
        // started, which a browser handles.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://instagram.com/eightbitlab"), browser.getData());
        assertNull(browser.getPackage());
        assertTrue(wasTracked("event check_us_out"));

        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/_u/eightbitlab"));
        app.setPackage("com.instagram.android");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.instagram.android";
        info.activityInfo.name = "Profile";
        // Registering an activity for the app-targeted intent makes the button start that intent,
        // addressed to the package, instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(app, info);
        click(activity, R.id.checkUsOut);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.getData(), opened.getData());
        assertEquals("com.instagram.android", opened.getPackage());
    }

    @Test
    public void sendFeedbackOpensTheEmailAppChooser() {
        MainActivity activity = launch().get();
        click(activity, R.id.settings);

        click(activity, R.id.sendFeedback);

        // The email intent is wrapped in a chooser, so the user picks which app sends it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send feedback", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("feedback@example.com", email.getData().getSchemeSpecificPart());
        assertEquals("Interval timer feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(wasTracked("event feedback"));
    }
}
