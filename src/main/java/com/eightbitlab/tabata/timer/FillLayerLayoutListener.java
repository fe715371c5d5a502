package com.eightbitlab.tabata.timer;

public final class FillLayerLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final android.view.View view;
    final com.eightbitlab.tabata.timer.LapObserver observer;
    
    @java.lang.Override()
    public void onGlobalLayout() {
        // Removed first so the animation starts only on the first layout, not on every later one.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        observer.controller.getAnimator().animateFillLayer();
    }
    
    public FillLayerLayoutListener(android.view.View view, com.eightbitlab.tabata.timer.LapObserver observer) {
        super();
        this.view = view;
        this.observer = observer;
    }
}
