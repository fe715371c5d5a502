/*
 * Turns the timer's LiveData stream into notification content for the service, and maps button
 * commands from that notification back onto the interactor. The service observes notifications()
 * and registers a stop callback with setStopListener. When the timer reaches FINISHED or
 * COMPLETED, the callback is invoked instead of a notification being built. Button presses arrive
 * as command strings in onAction, and each one is tracked before the matching interactor call.
 */
package com.eightbitlab.tabata.timer.service;

import androidx.lifecycle.LiveData;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.livedata.LiveDataKt;
import com.eightbitlab.tabata.timer.Stage;
import com.eightbitlab.tabata.timer.TimerData;
import com.eightbitlab.tabata.timer.TimerInteractor;
import com.eightbitlab.tabata.timer.TimerStatus;
import com.eightbitlab.tabata.tracking.Tracker;
import com.eightbitlab.tabata.util.TimeUtilsKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Handles all the interaction between TimerData, TimerInteractor and TabataService
 */
public final class TimerServicePresenter {
    private static final String ACTION_SKIP = "action_skip";
    private static final String ACTION_STOP = "action_stop";
    private static final String ACTION_PAUSE = "action_pause";
    private static final String ACTION_RESUME = "action_resume";

    private final TimerInteractor timerInteractor;
    private final Tracker tracker;
    private Function0<Unit> stopService;

    @Inject
    public TimerServicePresenter(TimerInteractor timerInteractor, Tracker tracker) {
        this.timerInteractor = timerInteractor;
        this.tracker = tracker;
        // The default is a no-op, so a finished timer seen before setStopListener is called does
        // nothing.
        this.stopService = () -> Unit.INSTANCE;
    }

    /**
     * Picks the buttons for the current state. Preparation offers skip and finish whatever the
     * status, a running timer offers pause and finish, and any other status offers resume and
     * finish. Finish is always the second button.
     */
    private List<Action> createActions(TimerData timerData) {
        if (timerData.getStage() == Stage.PREPARATION) {
            return CollectionsKt.listOf(new Action[]{
                    new Action(R.drawable.ic_skip, R.string.skip, ACTION_SKIP),
                    new Action(R.drawable.ic_stop, R.string.finish, ACTION_STOP)
            });
        } else if (timerData.getStatus() == TimerStatus.RUNNING) {
            return CollectionsKt.listOf(new Action[]{
                    new Action(R.drawable.ic_pause, R.string.pause, ACTION_PAUSE),
                    new Action(R.drawable.ic_stop, R.string.finish, ACTION_STOP)
            });
        } else {
            return CollectionsKt.listOf(new Action[]{
                    new Action(R.drawable.ic_play, R.string.resume, ACTION_RESUME),
                    new Action(R.drawable.ic_stop, R.string.finish, ACTION_STOP)
            });
        }
    }

    public final LiveData<Notification> notifications() {
        return LiveDataKt.map(LiveDataKt.filterNonNull(timerInteractor.getTimerData(), it -> {
            if (it.getStatus() == TimerStatus.FINISHED || it.getStatus() == TimerStatus.COMPLETED) {
                // Stopping is a side effect of the filter predicate, so it runs for every finished
                // or completed update the predicate sees. None of those updates produces a
                // notification.
                stopService.invoke();
                return false;
            } else {
                return true;
            }
        }), it -> {
            List<Action> actions = createActions(it);
            // The title comes from the stage's title resource, and the text is the timer's time
            // value passed through formatDuration.
            return new Notification(it.getStage().getTitleRes(), TimeUtilsKt.formatDuration(it.getTime()), actions);
        });
    }

    public final void setStopListener(Function0<Unit> stopService) {
        this.stopService = stopService;
    }

    public final void onAction(String action) {
        // Null and unknown commands are ignored.
        if (action == null) return;
        switch (action) {
            case ACTION_SKIP:
                tracker.trackTimerSkipFromNotification();
                timerInteractor.skip();
                break;
            case ACTION_PAUSE:
                tracker.trackTimerPauseFromNotification();
                timerInteractor.pause();
                break;
            case ACTION_RESUME:
                tracker.trackTimerResumeFromNotification();
                timerInteractor.resume();
                break;
            case ACTION_STOP:
                tracker.trackTimerFinishFromNotification();
                timerInteractor.finish();
                break;
            default:
                break;
        }
    }
}
