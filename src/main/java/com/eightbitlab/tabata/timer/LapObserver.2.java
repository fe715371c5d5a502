package com.eightbitlab.tabata.timer;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eightbitlab.tabata.ResourceIds;

/**
 * Applies each stage state to the lap number, stage name and fill background, then starts the fill
 * animation once the view has a size.
 */
public final class LapObserver<T> implements androidx.lifecycle.Observer<T> {
    final com.eightbitlab.tabata.timer.TimerController2 controller;
    final android.view.View view;
    
    @Override
    public final void onChanged(T it) {
        // Null states are rejected.
        if (it == null) {
            throw new NullPointerException();
        }
        TimerPresenter.StageState state = (TimerPresenter.StageState) it;
        TextView lapNumber = (TextView) controller.findCachedViewById(ResourceIds.lapNumber);
        lapNumber.setText(state.getLapNumber());
        ((TextView) controller.findCachedViewById(ResourceIds.stageName)).setText(state.getStageName());
        View fillLayer = controller.findCachedViewById(ResourceIds.fillLayer);
        fillLayer.setBackground(ContextCompat.getDrawable(fillLayer.getContext(), state.getBackground()));
        // Before its first layout pass the view and the fill layer have height 0.
        if (view.isLaidOut()) {
            controller.getAnimator().animateFillLayer();
        } else {
            // Wait for the first layout so the fill layer has a height to animate
            view.getViewTreeObserver().addOnGlobalLayoutListener(new FillLayerLayoutListener(view, this));
        }
    }
    
    public LapObserver(com.eightbitlab.tabata.timer.TimerController2 controller, android.view.View view) {
        super();
        this.controller = controller;
        this.view = view;
    }
}
