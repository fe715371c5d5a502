/*
 * Turns user actions into calls on TimerInteractor and tracking events, and turns the interactor's
 * TimerData stream into streams the view can use: a running flag, the lap label with the stage
 * name and icon, the seconds text, and a UiState for the finish button and the play/pause label.
 * Each stream method builds a new chain over the same source LiveData, using LiveDataKt's map and
 * distinctUntilChanged helpers.
 */
package com.eightbitlab.tabata.timer;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.livedata.LiveDataKt;
import com.eightbitlab.tabata.tracking.Tracker;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerPresenter {

    private final TimerInteractor timerInteractor;
    private final Tracker tracker;

    public TimerPresenter(TimerInteractor timerInteractor, Tracker tracker) {
        this.timerInteractor = timerInteractor;
        this.tracker = tracker;
    }

    /**
     * Back while running only pauses. In any other status, completed included, the timer finishes
     * and the event is tracked as canceled.
     */
    public void onBackPressed() {
        if (timerInteractor.getStatus() == TimerStatus.RUNNING) {
            timerInteractor.pause();
        } else {
            finish(true);
        }
    }

    public void finish(boolean canceled) {
        timerInteractor.finish();
        tracker.trackTimerFinish(canceled);
    }

    public void pauseOrResume() {
        // Any status other than RUNNING, including COMPLETED and FINISHED, takes the resume path.
        if (timerInteractor.getStatus() == TimerStatus.RUNNING) {
            tracker.trackTimerPause();
            timerInteractor.pause();
        } else {
            tracker.trackTimerResume();
            timerInteractor.resume();
        }
    }

    public LiveData<Boolean> running() {
        return LiveDataKt.distinctUntilChanged(
                LiveDataKt.map(timerInteractor.getTimerData(), it -> it.getStatus() == TimerStatus.RUNNING));
    }

    public void skip() {
        // The skip is tracked as a preparation skip whichever stage is current.
        tracker.trackSkipPreparation();
        timerInteractor.skip();
    }

    public LiveData<StageData> stageData() {
        return LiveDataKt.map(
                LiveDataKt.distinctUntilChanged(timerInteractor.getTimerData(),
                        (o1, o2) -> Objects.equals(o1 != null ? o1.getLapNumber() : null, o2 != null ? o2.getLapNumber() : null) && (o1 != null ? o1.getStage() : null) == (o2 != null ? o2.getStage() : null)),
                it -> new StageData(it.getLapNumber() + " / " + it.getRepeats(), it.getStage().getTitleRes(), it.getStage().getDrawableRes()));
    }

    public LiveData<String> timerTicks() {
        // Math.max keeps the text at "1" or above, so the 0 published on completion shows as "1".
        return LiveDataKt.map(timerInteractor.getTimerData(),
                it -> String.valueOf(Math.max(it.getTime(), 1)));
    }

    public LiveData<UiState> uiState() {
        return LiveDataKt.map(
                LiveDataKt.distinctUntilChanged(
                        LiveDataKt.map(timerInteractor.getTimerData(), it -> it.getStatus())),
                new UiStateMapper());
    }

    /**
     * The finish button is hidden while the timer is running or completed, and shown when it is
     * paused or finished.
     */
    private int currentFinishVisibility(boolean runningOrCompleted) {
        return runningOrCompleted ? View.GONE : View.VISIBLE;
    }

    private int currentPlayPauseText(boolean runningOrCompleted) {
        return runningOrCompleted ? R.string.pause : R.string.resume;
    }

    /**
     * Holds the lap label, the stage name resource and the stage icon resource. equals and
     * hashCode cover all three fields.
     */
    public static final class StageData {
        private final String lapNumber;
        @StringRes
        private final int stageName;
        @DrawableRes
        private final int stageDrawable;

        public StageData(String lapNumber, @StringRes int stageName, @DrawableRes int stageDrawable) {
            this.lapNumber = lapNumber;
            this.stageName = stageName;
            this.stageDrawable = stageDrawable;
        }

        @NotNull
        public String getLapNumber() {
            return lapNumber;
        }

        @DrawableRes
        public int getStageDrawable() {
            return stageDrawable;
        }

        @StringRes
        public int getStageName() {
            return stageName;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof StageData)) {
                return false;
            }

            StageData that = (StageData) other;

            if (!Objects.equals(this.lapNumber, that.lapNumber)) {
                return false;
            }

            if (this.stageName != that.stageName) {
                return false;
            }

            if (this.stageDrawable != that.stageDrawable) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiplier of 31, and gives a null label a hash
            // of 0, to match equals.
            int result = lapNumber != null ? lapNumber.hashCode() : 0;
            result = 31 * result + Integer.hashCode(this.stageName);
            result = 31 * result + Integer.hashCode(this.stageDrawable);
            return result;

        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("StageData");
            sb.append("(lapNumber=").append(this.lapNumber);
            sb.append(", stageName=").append(this.stageName);
            sb.append(", stageDrawable=").append(this.stageDrawable);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class UiState {
        private final int finishVisibility;
        private final int playPauseText;

        public UiState(int finishVisibility, int playPauseText) {
            this.finishVisibility = finishVisibility;
            this.playPauseText = playPauseText;
        }

        public int getFinishVisibility() {
            return finishVisibility;
        }

        public int getPlayPauseText() {
            return playPauseText;
        }
    }


    /**
     * Kotlin's Lambda with arity 1 lets this act as a one-argument function for LiveDataKt.map. It
     * is an inner class so it can call the presenter's private helpers.
     */
    private class UiStateMapper extends Lambda<UiState> implements Function1<TimerStatus, UiState> {
        UiStateMapper() {
            super(1);
        }

        @Override
        public UiState invoke(TimerStatus status) {
            // RUNNING and COMPLETED share one UiState. Every other status gives a visible finish
            // button and the resume label.
            boolean runningOrCompleted = status == TimerStatus.RUNNING || status == TimerStatus.COMPLETED;
            return new UiState(
                    currentFinishVisibility(runningOrCompleted),
                    currentPlayPauseText(runningOrCompleted)
            );
        }
    }
}
