/*
 * Shows the preparation phase using the timer_view layout, hiding the fill layer and pause control
 * and showing only a skip button. The activity component injects timerPresenter in
 * onContextAvailable. onViewCreated then uses it to subscribe a TimeObserver to timer ticks and a
 * LapObserver to stage data, both tied to this controller's lifecycle. Back presses and skip
 * clicks are forwarded to the presenter.
 */
package com.eightbitlab.tabata.timer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.base.BaseController;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PreparationController extends BaseController {
    private HashMap viewCache;
    /**
     * Public so the members injector can assign it directly; it is null until injection, and every
     * read in this class turns null into an UninitializedPropertyAccessException.
     */
    public TimerPresenter timerPresenter;

    public final TimerPresenter getTimerPresenter() {
        TimerPresenter presenter = this.timerPresenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerPresenter");
            throw null;
        }

        return presenter;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Inflated with attachToRoot false, so the returned view is not yet added to the
        // container.
        View view = inflater.inflate(R.layout.timer_view, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…r_view, container, false)");
        return view;
    }

    @Override
    protected void onContextAvailable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Activity activity = this.getActivity();
        // A null activity ends in a NullPointerException, so injection happens only while an
        // activity is present.
        if(activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // Injection must finish before onViewCreated, which reads timerPresenter and throws if
            // it is still unset.
            TabataApplication.Companion.getActivityComponent(activity).injectPreparationController(this);
        }
    }

    @Override
    protected void onViewCreated(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View fillLayer = view.findViewById(R.id.fillLayer);
        Intrinsics.checkExpressionValueIsNotNull(fillLayer, "view.fillLayer");
        // Visibility is set explicitly on all three views, so the result does not depend on the
        // layout's defaults.
        fillLayer.setVisibility(View.GONE);
        TextView pauseResume = view.findViewById(R.id.pauseResume);
        Intrinsics.checkExpressionValueIsNotNull(pauseResume, "view.pauseResume");
        pauseResume.setVisibility(View.GONE);
        TextView skip = view.findViewById(R.id.skip);
        Intrinsics.checkExpressionValueIsNotNull(skip, "view.skip");
        skip.setVisibility(View.VISIBLE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The presenter is read at click time through the getter, so a click before
                // injection throws instead of doing nothing.
                getTimerPresenter().skip();
            }
        });
        TimerPresenter presenter = this.timerPresenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerPresenter");
            throw null;
        }

        // With this controller as the lifecycle owner, updates stop once the controller's
        // lifecycle is destroyed.
        presenter.timerTicks().observe(this, new TimeObserver(view));
        presenter = this.timerPresenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerPresenter");
            throw null;
        }

        // The single-argument LapObserver has no controller, so it only sets the lap number and
        // stage name and never animates the hidden fill layer.
        presenter.stageData().observe(this, new LapObserver(view));
    }

    @Override
    public boolean handleBack() {
        TimerPresenter presenter = this.timerPresenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerPresenter");
            throw null;
        }

        presenter.finish(true);
        // Returning true tells the caller the back press was consumed.
        return true;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }
}
