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

@kotlin.Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0014J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0014J\u0010\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\u0010H\u0014R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0017", d2 = {"Lcom/eightbitlab/tabata/timer/PreparationController;",
        "Lcom/eightbitlab/tabata/base/BaseController;", "()V", "timerPresenter",
        "Lcom/eightbitlab/tabata/timer/TimerPresenter;", "getTimerPresenter",
        "()Lcom/eightbitlab/tabata/timer/TimerPresenter;", "setTimerPresenter",
        "(Lcom/eightbitlab/tabata/timer/TimerPresenter;)V", "handleBack", "", "onContextAvailable", "", "context",
        "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;",
        "container", "Landroid/view/ViewGroup;", "onViewCreated", "view", "app_fullRelease"}, mv = {1, 1, 15})
public final class PreparationController extends BaseController {
    private HashMap _$_findViewCache;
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
        View view = inflater.inflate(R.layout.timer_view, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…r_view, container, false)");
        return view;
    }

    @Override
    protected void onContextAvailable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        TabataApplication.Companion companion = TabataApplication.Companion;
        Activity activity = this.getActivity();
        if(activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            companion.getActivityComponent(activity).injectPreparationController(this);
        }
    }

    @Override
    protected void onViewCreated(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View fillLayer = view.findViewById(R.id.fillLayer);
        Intrinsics.checkExpressionValueIsNotNull(fillLayer, "view.fillLayer");
        fillLayer.setVisibility(8);
        TextView pauseResume = (TextView)view.findViewById(R.id.pauseResume);
        Intrinsics.checkExpressionValueIsNotNull(pauseResume, "view.pauseResume");
        pauseResume.setVisibility(8);
        TextView skip = (TextView)view.findViewById(R.id.skip);
        Intrinsics.checkExpressionValueIsNotNull(skip, "view.skip");
        skip.setVisibility(0);
        ((TextView)view.findViewById(R.id.skip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getTimerPresenter().skip();
            }
        });
        TimerPresenter presenter = this.timerPresenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerPresenter");
            throw null;
        }

        presenter.timerTicks().observe(this, new TimeObserver(view));
        presenter = this.timerPresenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerPresenter");
            throw null;
        }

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
        return true;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if(cache != null) {
            cache.clear();
        }
    }
}
