package com.eightbitlab.tabata.timer;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the lap number and stage name from each emitted value. Built with the timer screen's
 * controller, it instead:
 * Applies each stage state to the lap number, stage name and fill background, then starts the fill
 * animation once the view has a size.
 */
public final class LapObserver<T> implements Observer<T> {

  final TimerController controller;
  final View view;

  public LapObserver(View view) {
    this(null, view);
  }

  public LapObserver(TimerController controller, View view) {
    super();
    this.controller = controller;
    this.view = view;
  }

  @Override
  public final void onChanged(T it) {
    if (controller != null) {
      onTimerStageChanged(it);
      return;
    }
    // A null value throws instead of leaving the labels unchanged.
    if(it == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      // Emitted values must be StageData, or the cast throws.
      TimerPresenter.StageData stageData = (TimerPresenter.StageData)it;
      // Both labels are looked up on every update; only the lap view gets the checkExpressionValueIsNotNull check.
      TextView lapNumber = this.view.findViewById(R.id.lapNumber);
      Intrinsics.checkExpressionValueIsNotNull(lapNumber, "view.lapNumber");
      lapNumber.setText(stageData.getLapNumber());
      ((TextView)this.view.findViewById(R.id.stageName)).setText(stageData.getStageName());
    }
  }

  private void onTimerStageChanged(T it) {
      // Null states are rejected.
      if (it == null) {
          throw new NullPointerException();
      }
      TimerPresenter.StageData state = (TimerPresenter.StageData) it;
      TextView lapNumber = (TextView) controller.findCachedViewById(R.id.lapNumber);
      lapNumber.setText(state.getLapNumber());
      ((TextView) controller.findCachedViewById(R.id.stageName)).setText(state.getStageName());
      View fillLayer = controller.findCachedViewById(R.id.fillLayer);
      fillLayer.setBackground(ContextCompat.getDrawable(fillLayer.getContext(), state.getStageDrawable()));
      // Before its first layout pass the view and the fill layer have height 0.
      if (view.isLaidOut()) {
          controller.getAnimator().animateFillLayer();
      } else {
          // Wait for the first layout so the fill layer has a height to animate
          view.getViewTreeObserver().addOnGlobalLayoutListener(new FillLayerLayoutListener(view, this));
      }
  }
}
