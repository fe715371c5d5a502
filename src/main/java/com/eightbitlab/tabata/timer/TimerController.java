package com.eightbitlab.tabata.timer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;

import java.util.HashMap;

/**
 * Timer screen: binds the presenter's LiveData to the views and forwards pause, resume and finish
 * clicks. Injected fields stay null until onContextAvailable runs.
 */
public final class TimerController extends com.eightbitlab.tabata.base.BaseController {
    @javax.inject.Inject()
    public com.eightbitlab.tabata.timer.TimerPresenter timerPresenter;
    @javax.inject.Inject()
    public com.eightbitlab.tabata.timer.TimerAnimator animator;
    /**
     * View id to found view; entries belong to the current view hierarchy, so the cache must be
     * cleared when that hierarchy is replaced.
     */
    private java.util.HashMap viewCache;
    
    @org.jetbrains.annotations.NotNull()
    public final com.eightbitlab.tabata.timer.TimerPresenter getTimerPresenter() {
        return timerPresenter;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.eightbitlab.tabata.timer.TimerAnimator getAnimator() {
        return animator;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.NotNull()
    android.view.ViewGroup container) {
        return inflater.inflate(R.layout.timer_view, container, false);
    }
    
    @java.lang.Override()
    protected void onContextAvailable(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // Injection reaches the app component through the activity, so a missing activity fails at
        // once.
        Activity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        TabataApplication.Companion.getActivityComponent(activity).injectTimerController(this);
    }
    
    @java.lang.Override()
    protected void onRestoreViewState(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.NotNull()
    android.os.Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Restores the saved pause state so the next fill animation starts paused if the timer was
        // paused.
        animator.onRestoreViewState(savedViewState);
    }
    
    @java.lang.Override()
    protected void onSaveViewState(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.NotNull()
    android.os.Bundle outState) {
        super.onSaveViewState(view, outState);
        animator.onSaveViewState(outState);
    }
    
    @java.lang.Override()
    protected void onDestroyView(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        // Stops the fill animation before the base class tears the view down.
        animator.onDestroyView();
        super.onDestroyView(view);
    }
    
    @java.lang.Override()
    protected void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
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
                boolean running = (Boolean) o;
                getAnimator().changeRunningState(running);
            }
        });
        // Stage changes refresh the labels and background and restart the fill animation.
        timerPresenter.stageData().observe(this, new LapObserver<>(this, view));
        timerPresenter.timerTicks().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o == null) {
                    throw new NullPointerException();
                }
                String time = (String) o;
                TextView timeView = (AppCompatTextView) findCachedViewById(R.id.time);
                timeView.setText(time);
            }
        });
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
    
    @java.lang.Override()
    public boolean handleBack() {
        timerPresenter.onBackPressed();
        // Always consumes back; what back does is left to the presenter.
        return true;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    // Looks up a view of this controller, caching the result
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A cached null is looked up again, because null also means not yet cached.
        if (view == null) {
            View root = getView();
            // Without a view nothing is cached, so a call after the view exists still finds it.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    public TimerController() {
        super();
    }
}
