/*
 * Conductor controller for the running-timer screen. It is injected when its context becomes
 * available and builds its view from timer_view. In onViewCreated it hands the fill layer and
 * stage label to TimerAnimator, then subscribes to four LiveData streams of TimerPresenter with
 * itself as the lifecycle owner. The animator follows the view's lifecycle: it saves and restores
 * its state with the view and is stopped before the view is destroyed. Views are found through
 * findCachedViewById, whose cache BaseController clears when the view is destroyed.
 */
package com.eightbitlab.tabata.timer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.base.BaseController;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Timer screen: binds the presenter's LiveData to the views and forwards pause, resume and finish
 * clicks. Injected fields stay null until onContextAvailable runs.
 */
public final class TimerController extends BaseController {
    /**
     * Public so the injector can write it. Both fields are set in onContextAvailable, so every
     * method that reads them must run after it.
     */
    @Inject
    public TimerPresenter timerPresenter;
    @Inject
    public TimerAnimator animator;
    /**
     * View id to found view; entries belong to the current view hierarchy, so the cache must be
     * cleared when that hierarchy is replaced.
     */
    private HashMap viewCache;
    
    @NotNull
    public final TimerPresenter getTimerPresenter() {
        return timerPresenter;
    }
    
    @NotNull
    public final TimerAnimator getAnimator() {
        return animator;
    }
    
    @Override
    @NotNull
    protected View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        return inflater.inflate(R.layout.timer_view, container, false);
    }
    
    @Override
    protected void onContextAvailable(@NotNull Context context) {
        // Injection reaches the app component through the activity, so a missing activity fails at
        // once.
        Activity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        TabataApplication.Companion.getActivityComponent(activity).injectTimerController(this);
    }
    
    @Override
    protected void onRestoreViewState(@NotNull View view, @NotNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Restores the saved pause state so the next fill animation starts paused if the timer was
        // paused.
        animator.onRestoreViewState(savedViewState);
    }
    
    @Override
    protected void onSaveViewState(@NotNull View view, @NotNull Bundle outState) {
        super.onSaveViewState(view, outState);
        // Pairs with onRestoreViewState: whatever the animator stores in outState here is handed
        // back to it there.
        animator.onSaveViewState(outState);
    }
    
    @Override
    protected void onDestroyView(@NotNull View view) {
        // Stops the fill animation before the base class tears the view down.
        animator.onDestroyView();
        // Calling super after the animator means BaseController clears the view cache only after
        // the animation has stopped.
        super.onDestroyView(view);
    }
    
    @Override
    protected void onViewCreated(@NotNull View view) {
        // These lookups fill the view cache for the new hierarchy, which was emptied when the
        // previous view was destroyed.
        View fillLayer = findCachedViewById(R.id.fillLayer);
        TextView stageName = (TextView) findCachedViewById(R.id.stageName);
        // The animator needs the fill layer before any stage update can start an animation.
        animator.initWith(fillLayer, stageName);
        ((TextView) findCachedViewById(R.id.pauseResume)).setOnClickListener(v -> getTimerPresenter().pauseOrResume());
        ((TextView) findCachedViewById(R.id.finish)).setOnClickListener(v -> getTimerPresenter().finish(true));
        // Mirrors the presenter's running flag onto the fill animation; a null value throws.
        timerPresenter.running().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o == null) {
                    throw new NullPointerException();
                }
                // The cast throws ClassCastException if the LiveData emits anything but a Boolean.
                boolean running = (Boolean) o;
                getAnimator().changeRunningState(running);
            }
        });
        // Stage changes refresh the labels and background and restart the fill animation.
        timerPresenter.stageData().observe(this, new LapObserver<>(this, view));
        // Each tick replaces the time label's text with the presenter's string; no formatting
        // happens here.
        timerPresenter.timerTicks().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o == null) {
                    throw new NullPointerException();
                }
                String time = (String) o;
                TextView timeView = (TextView) findCachedViewById(R.id.time);
                timeView.setText(time);
            }
        });
        // Sets the finish button's visibility and the pause/resume label from one UiState, so both
        // change together.
        timerPresenter.uiState().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o == null) {
                    throw new NullPointerException();
                }
                TimerPresenter.UiState state = (TimerPresenter.UiState) o;
                TextView finish = (TextView) findCachedViewById(R.id.finish);
                // The value is passed straight to setVisibility, so it must be a View visibility
                // constant.
                finish.setVisibility(state.getFinishVisibility());
                ((TextView) findCachedViewById(R.id.pauseResume)).setText(state.getPlayPauseText());
            }
        });
    }
    
    @Override
    public boolean handleBack() {
        timerPresenter.onBackPressed();
        // Always consumes back; what back does is left to the presenter.
        return true;
    }
    
    @Override
    public void clearViewCache() {
        // Before the first lookup the cache does not exist yet, so there is nothing to clear.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    // Looks up a view of this controller, caching the result
    public View findCachedViewById(int id) {
        // Created on first lookup. clearViewCache empties the map but keeps it.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed to Integer for both get and put, so lookups match the stored keys.
        View view = (View) viewCache.get(id);
        // A cached null is looked up again, because null also means not yet cached.
        if (view == null) {
            View root = getView();
            // Without a view nothing is cached, so a call after the view exists still finds it.
            if (root == null) {
                return null;
            }
            // The first call for R.id.time searches the tree and caches the TextView. Later calls
            // return it from the map until the view is destroyed.
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    /**
     * Conductor recreates controllers through a public constructor that takes no arguments or a
     * Bundle, so this one must remain.
     */
    public TimerController() {
        super();
    }
}
