/*
 * Lifecycle observer that hands the timer over between an activity and TabataService. The service
 * is stopped whenever the activity starts, and started again when the activity stops, but only if
 * the timer is still running or paused. The observer must be registered with the activity's
 * lifecycle for the annotated methods to fire.
 */
package com.eightbitlab.tabata.timer.service;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.eightbitlab.tabata.timer.TimerInteractor;
import com.eightbitlab.tabata.timer.TimerStatus;

public final class TimerServiceLauncher implements LifecycleObserver {
    private final Activity activity;
    private final TimerInteractor timerInteractor;

    public TimerServiceLauncher(Activity activity, TimerInteractor timerInteractor) {
        this.activity = activity;
        this.timerInteractor = timerInteractor;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Intent intent = new Intent(activity, TabataService.class);
        activity.stopService(intent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (timerInteractor.getStatus() == TimerStatus.RUNNING || timerInteractor.getStatus() == TimerStatus.PAUSED) {
            Intent intent = new Intent(activity, TabataService.class);
            activity.startService(intent);
        }
    }
}
