/*
 * Animates the fill layer that shows stage progress: animateFillLayer offsets it by the
 * interactor's stage progress and slides it back to zero over the time left in the stage. The
 * ValueAnimator behind that view animation is captured on its first update, so changeRunningState
 * does nothing before then. Paused state is saved with the view state, reloaded into wasPaused,
 * and applied by pausing the next animation on its first frame. initWith must run before
 * animateFillLayer, which reads fillLayer without a check.
 */
package com.eightbitlab.tabata.timer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class TimerAnimator {
    private final TimerInteractor timerInteractor;
    private boolean initialized;
    private View fillLayer;
    private boolean wasPaused;
    private ValueAnimator animator;
    
    public TimerAnimator(@NotNull TimerInteractor timerInteractor) {
        super();
        this.timerInteractor = timerInteractor;
    }
    
    /**
     * Offset as a fraction of height, e.g. 250 of 1000 gives 0.25; with zero height float division
     * yields NaN or infinity, not an exception.
     */
    private final float fillRatio() {
        return fillLayer.getTranslationY() / fillLayer.getHeight();
    }
    
    public final void initWith(@NotNull View fillLayer, @NotNull TextView stageName) {
        this.fillLayer = fillLayer;
        // Destroy and save check this flag so they do nothing before initWith has run.
        initialized = true;
    }
    
    public final void onDestroyView() {
        if (initialized) {
            fillLayer.animate().cancel();
        }
    }
    
    public final void onSaveViewState(@NotNull Bundle outState) {
        if (initialized) {
            outState.putFloat("translation", fillRatio());
            // With no animation update seen yet, the timer's own status is saved.
            outState.putBoolean("was paused", animator != null ? animator.isPaused() : timerInteractor.getStatus() == TimerStatus.PAUSED);
        }
    }
    
    public final void onRestoreViewState(@NotNull Bundle savedViewState) {
        savedViewState.getFloat("translation");
        wasPaused = savedViewState.getBoolean("was paused");
    }
    
    public final void animateFillLayer() {
        // Start from the current stage progress and slide the layer back to its resting position
        fillLayer.setTranslationY(fillLayer.getHeight() * timerInteractor.getStageProgress());
        fillLayer.animate().setInterpolator(new LinearInterpolator())
                .translationYBy(-fillLayer.getTranslationY())
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Keep the running animator so it can be paused and resumed later
                        animator = animation;
                        if (wasPaused) {
                            wasPaused = false;
                            animation.pause();
                        }
                    }
                })
                .setDuration(timerInteractor.getMilliSecondsLeftInStage());
    }
    
    public final void changeRunningState(boolean run) {
        ValueAnimator current = animator;
        if (current != null) {
            if (run) {
                current.resume();
            } else {
                current.pause();
            }
        }
    }
}
