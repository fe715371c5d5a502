/*
 * Checks that a running workout moves into TabataService when MainActivity stops, and that the
 * service's foreground notification shows the stage and time left and offers actions that control
 * the timer. Each test starts a workout through the activity using the settings saved in setUp,
 * then sends the activity to the background. Notifications are compared as flat strings built by
 * describe. fire drives the service by re-sending the intent saved in an action's PendingIntent,
 * the same way a tap would. The expected analytics strings follow the "event name params" form
 * that the FirebaseAnalytics stub logs.
 */
package com.eightbitlab.tabata;

import android.app.Notification;
import android.content.Intent;

import com.eightbitlab.tabata.timer.service.TabataService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import static com.eightbitlab.tabata.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabataServiceTest {

    @Before
    public void setUp() {
        animateFrameByFrame();
        // The tests below expect five-second exercise and rest stages and two laps from these
        // values.
        app().localStorage.saveLastSettings(5, 5, 2);
    }

    /**
     * Joins the title, the text and each action title with single spaces, giving strings such as
     * "Get ready 0:03 Skip Finish".
     */
    private static String describe(Notification notification) {
        StringBuilder text = new StringBuilder()
                .append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append(' ')
                .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        for (Notification.Action action : notification.actions) {
            text.append(' ').append(action.title);
        }
        return text.toString();
    }

    /** Fires the notification's action with that title, as a tap on it would. */
    private static Notification fire(ServiceController<TabataService> service, String title) {
        // Sends an intent only when an action's title matches, so an unknown title leaves the
        // service untouched and simply returns the current notification.
        for (Notification.Action action : shadowOf(service.get()).getLastForegroundNotification().actions) {
            if (action.title.toString().equals(title)) {
                Intent intent = shadowOf(action.actionIntent).getSavedIntent();
                // Delivers the saved intent with flags 0 and start id 1, and the 100 ms idle lets
                // the service post its updated notification before it is read back.
                service.withIntent(intent).startCommand(0, 1);
                idleFor(100);
            }
        }
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    @Test
    public void stoppingTheActivityDuringAWorkoutStartsTheServiceAndStartingItAgainStopsIt() {
        ActivityController<MainActivity> controller = launch();
        click(controller.get(), R.id.start);

        // Backgrounding the activity while the workout runs is what must start the service.
        controller.pause().stop();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(TabataService.class.getName(), started.getComponent().getClassName());
        assertTrue(wasTracked("event background_on_timer"));

        // Bringing the activity back to the foreground must stop the service again.
        controller.start();
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertEquals(TabataService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void notificationShowsTheStageTimeAndActionsThatDriveTheTimer() {
        ActivityController<MainActivity> controller = launch();
        click(controller.get(), R.id.start);
        controller.pause().stop();
        // The notification is checked straight after create, so the service goes to the foreground
        // while it is being created. It shows the three-second preparation with Skip.
        ServiceController<TabataService> service = Robolectric.buildService(TabataService.class).create();
        assertEquals("Get ready 0:03 Skip Finish", describe(shadowOf(service.get()).getLastForegroundNotification()));

        // Skip jumps to the exercise at its full five seconds, and Pause takes Skip's place.
        assertEquals("Exercise 0:05 Pause Finish", describe(fire(service, "Skip")));
        idleFor(1000);
        // After one second the notification shows 0:04, so it is refreshed on every tick.
        assertEquals("Exercise 0:04 Pause Finish", describe(shadowOf(service.get()).getLastForegroundNotification()));
        assertTrue(wasTracked("event timer_skip_from_notification"));

        assertEquals("Exercise 0:04 Resume Finish", describe(fire(service, "Pause")));
        // Two seconds pass while paused and the time stays at 0:04, both before and after Resume.
        idleFor(2000);
        assertEquals("Exercise 0:04 Pause Finish", describe(fire(service, "Resume")));
        assertTrue(wasTracked("event timer_pause_from_notification"));
        assertTrue(wasTracked("event timer_resume_from_notification"));

        // Only the Finish action makes the service stop itself.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        fire(service, "Finish");
        assertTrue(wasTracked("event timer_finish_from_notification"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
