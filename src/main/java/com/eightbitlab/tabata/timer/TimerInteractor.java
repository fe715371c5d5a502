/*
 * Runs a tabata countdown. start queues the exercise and rest stages after a 3-second preparation
 * stage, and countDownTask reschedules itself each second, taking seconds off the current stage
 * and polling the next stage once the last second has passed. Every change is published through
 * LiveData as a new TimerData snapshot, and publishData uses setValue, so calls belong on the main
 * thread. pause and resume keep the unfinished part of the current second in
 * millisToTickAfterPause and lastTickScheduleTime, and getMilliSecondsLeftInStage reads the same
 * two fields to report a smooth remaining time.
 */
package com.eightbitlab.tabata.timer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class TimerInteractor {

    private static final int PREPARATION_TIME_SECONDS = 3;

    private final TaskScheduler taskScheduler;
    private final TimeProvider timeProvider;
    /**
     * Delay of the pending tick. It starts at 1000, and after pause it holds the millis that were
     * still left in the interrupted second.
     */
    private long millisToTickAfterPause = 1000;
    /**
     * The TimeProvider reading taken when the last tick was scheduled; elapsed time in the current
     * second is measured from it.
     */
    private long lastTickScheduleTime;
    private int secondsLeftInStage;

    private final LinkedList<TimerData> stageQueue = new LinkedList<>();
    private final MutableLiveData<TimerData> timerData = new MutableLiveData<>();

    private TimerStatus status = TimerStatus.FINISHED;
    /**
     * Until start is called, the published stage is a preparation stage with 0 repeats and the
     * status is FINISHED.
     */
    private TimerData currentStage = new TimerData(PREPARATION_TIME_SECONDS, Stage.PREPARATION, 0, 0);

    public LiveData<TimerData> getTimerData() {
        return timerData;
    }

    private final Function0<Unit> countDownTask = new Function0<Unit>() {

        @Override
        public Unit invoke() {
            runTick();
            return Unit.INSTANCE;
        }


        // The count only goes down to 1; the tick after that switches stages instead of showing 0.
        // For a 3-second stage the published values are 3, 2, 1, then the next stage's full time.
        // With an empty queue the timer becomes COMPLETED with 0 seconds left and schedules no
        // further tick.
        private void runTick() {
            if (secondsLeftInStage > 1) {
                secondsLeftInStage = secondsLeftInStage - 1;
                scheduleTimerTick(1000);
            } else {
                if (!stageQueue.isEmpty()) {
                    beginNewStage();
                    scheduleTimerTick(1000);
                } else {
                    status = TimerStatus.COMPLETED;
                    secondsLeftInStage = 0;
                }
            }
            publishData();
        }
    };


    /**
     * schedule countDownTask to run after [interval] ms; when not running (a skip while paused), resume schedules it
     */
    private void scheduleTimerTick(long interval) {
        // Stored even when the timer is not running, so that resume, which passes
        // millisToTickAfterPause, waits the full second after a skip made while paused.
        millisToTickAfterPause = interval;
        lastTickScheduleTime = timeProvider.getCurrentTime();
        if (status == TimerStatus.RUNNING) {
            taskScheduler.schedule(countDownTask, interval);
        }
    }

    private void beginNewStage() {
        // poll returns null on an empty queue, so every caller checks isEmpty first.
        currentStage = stageQueue.poll();
        secondsLeftInStage = currentStage.getTime();
    }

    public TimerInteractor(TaskScheduler taskScheduler, TimeProvider timeProvider) {
        this.taskScheduler = taskScheduler;
        this.timeProvider = timeProvider;
        timerData.setValue(currentStage);
    }

    public void start(int exerciseTime, int restTime, int repeats) {
        // Cancelling first keeps a pending tick from an earlier run from firing on the rebuilt
        // queue.
        taskScheduler.cancel();
        stageQueue.clear();

        currentStage = new TimerData(PREPARATION_TIME_SECONDS, Stage.PREPARATION, 0, repeats);

        // With repeats 2, exercise 20 and rest 10, the queue is EXERCISE(20, lap 1), REST(10, lap
        // 1), EXERCISE(20, lap 2). No rest follows the last lap, and none is queued when restTime
        // is 0. With repeats 0 the queue stays empty, so the timer completes after the preparation
        // stage.
        for (int i = 1; i <= repeats; i++) {
            stageQueue.add(new TimerData(exerciseTime, Stage.EXERCISE, i, repeats));
            if (i != repeats && restTime != 0) {
                stageQueue.add(new TimerData(restTime, Stage.REST, i, repeats));
            }
        }

        secondsLeftInStage = currentStage.getTime();

        // Status must be RUNNING before scheduleTimerTick, which only hands the task to the
        // scheduler in that state.
        status = TimerStatus.RUNNING;
        scheduleTimerTick(1000);
        publishData();
    }

    public void finish() {
        stageQueue.clear();
        taskScheduler.cancel();
        status = TimerStatus.FINISHED;
        publishData();
    }

    public long getMilliSecondsLeftInStage() {
        // With 5 seconds left and 300 ms passed in the current tick, the result is 5000 - 300 =
        // 4700. Math.max keeps it from going below 0.
        return Math.max(0, TimeUtilsKt.toMillis(secondsLeftInStage) - millisPassedInCurrentTick());
    }

    public float getStageProgress() {
        // Returns a fraction of the stage's full duration. A stage time of 0 makes this float
        // division yield NaN or Infinity rather than throw.
        return ((float) getMilliSecondsLeftInStage()) / TimeUtilsKt.toMillis(currentStage.getTime());
    }


    /**
     * millis that were already ticked in next second tick
     */
    private long millisPassedInCurrentTick() {
        // Suppose a pause came 400 ms into a second, leaving millisToTickAfterPause at 600. 100 ms
        // after resume this returns 100 + (1000 - 600) = 500.
        return status == TimerStatus.RUNNING
                ? timeProvider.getCurrentTime() - lastTickScheduleTime + getMillisTickedBeforePause()
                : getMillisTickedBeforePause();
    }


    private long getMillisTickedBeforePause() {
        return 1000 - millisToTickAfterPause;
    }

    @NotNull
    public TimerStatus getStatus() {
        return status;
    }

    public void pause() {
        // Must run while status is still RUNNING, because millisPassedInCurrentTick measures live
        // elapsed time only in that state. Calling pause while already paused leaves the value
        // unchanged.
        millisToTickAfterPause = 1000 - millisPassedInCurrentTick();
        taskScheduler.cancel();
        status = TimerStatus.PAUSED;
        publishData();
    }


    public void resume() {
        // RUNNING is set before scheduleTimerTick so that the remaining delay is actually
        // scheduled.
        status = TimerStatus.RUNNING;
        publishData();
        scheduleTimerTick(millisToTickAfterPause);
    }

    private void publishData() {
        // Pairs the live seconds and status with the current stage's stage, lap and repeats.
        TimerData data = new TimerData(
                secondsLeftInStage,
                currentStage.getStage(),
                currentStage.getLapNumber(),
                currentStage.getRepeats(),
                status
        );
        Timber.d("Timer: " + data);
        timerData.setValue(data);
    }

    public void skip() {
        taskScheduler.cancel();
        // Forcing 1 makes the tick treat the current second as the last one, so the stage
        // advances, or the timer completes, at once. The tick reschedules only if the status is
        // RUNNING.
        secondsLeftInStage = 1;
        countDownTask.invoke();
    }
}
