/*
 * Runs as a started, unbound service that passes notification actions to a TimerServicePresenter
 * and shows each notification the presenter's LiveData emits as its foreground notification.
 * onCreate injects the presenter, lets it stop the service, creates the channel on Android O and
 * later, and then observes notifications with no lifecycle owner. onDestroy removes that observer
 * before leaving the foreground. Each notification action is a PendingIntent back to this service,
 * so a tap arrives in onStartCommand with the action's command as the intent action.
 */
package com.eightbitlab.tabata.timer.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;

import kotlin.Unit;

/**
 * Keeps a started workout going while the activity is stopped, with an ongoing notification whose
 * actions drive the timer.
 */
public final class TabataService extends Service {
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "timer";

    public TimerServicePresenter presenter;
    private LiveData<Notification> notifications;
    /**
     * Kept in a field so onDestroy can remove this same instance; a new method reference there
     * would not match the registered observer.
     */
    private final Observer<Notification> notificationObserver = this::showNotification;

    @Override
    public void onCreate() {
        super.onCreate();
        ((TabataApplication) getApplication()).getComponent().inject(this);
        // Lets the presenter end the service. The listener is a Kotlin function type, so the Java
        // lambda must return Unit.INSTANCE.
        presenter.setStopListener(() -> {
            stopSelf();
            return Unit.INSTANCE;
        });
        // Notification channels exist only from Android O; below that, NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        notifications = presenter.notifications();
        // observeForever keeps delivering for as long as the service lives, since no lifecycle
        // owner stops it. The observer has to be removed in onDestroy, or the LiveData would keep
        // referencing the service.
        notifications.observeForever(notificationObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no action, so nothing is forwarded to the presenter.
        if (intent != null) {
            presenter.onAction(intent.getAction());
        }
        // If the process is killed, the service is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        notifications.removeObserver(notificationObserver);
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is reached only through start commands.
        return null;
    }

    private void showNotification(Notification notification) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setContentTitle(getString(notification.getContentTitleId()))
                .setContentText(notification.getContentText())
                .setOngoing(true);
        for (Action action : notification.getActions()) {
            // The intents differ only by action. Each action therefore gets its own PendingIntent,
            // even though all of them use request code 0.
            Intent intent = new Intent(this, TabataService.class).setAction(action.getCommand());
            builder.addAction(action.getIconId(), getString(action.getTextId()),
                    PendingIntent.getService(this, 0, intent, 0));
        }
        // Every emission calls startForeground again with the same id, which replaces the shown
        // notification rather than adding another.
        startForeground(NOTIFICATION_ID, builder.build());
    }
}
