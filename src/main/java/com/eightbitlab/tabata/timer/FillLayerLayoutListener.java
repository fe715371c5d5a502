/*
 * Starts the fill-layer animation once the next layout pass has given the view its height.
 */
package com.eightbitlab.tabata.timer;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FillLayerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final LapObserver observer;
    
    @Override
    public void onGlobalLayout() {
        // Global layout fires on every pass; removing this listener first keeps the animation from
        // restarting.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        observer.controller.getAnimator().animateFillLayer();
    }
    
    public FillLayerLayoutListener(View view, LapObserver observer) {
        super();
        this.view = view;
        this.observer = observer;
    }
}
