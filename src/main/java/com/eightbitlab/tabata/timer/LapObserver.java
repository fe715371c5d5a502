package com.eightbitlab.tabata.timer;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.ResourceIds;

import h.f0.d.j_2;

/**
 * Shows the lap number and stage name from each emitted value.
 */
public final class LapObserver<T> implements Observer<T> {

  final View view;

  public LapObserver(View view) {
    this.view = view;
  }

  @Override
  public final void onChanged(T it) {
    // A null value throws instead of leaving the labels unchanged.
    if(it == null) {
      j_2.a();
      throw null;
    } else {
      // Emitted values must be PresenterStageData, or the cast throws.
      TimerPresenter.PresenterStageData stageData = (TimerPresenter.PresenterStageData)it;
      // Both labels are looked up on every update; only the lap view gets the j_2.a check.
      TextView lapNumber = (TextView)this.view.findViewById(ResourceIds.lapNumber);
      j_2.a(lapNumber, "view.lapNumber");
      lapNumber.setText(stageData.getLapNumber());
      ((TextView)this.view.findViewById(ResourceIds.stageName)).setText(stageData.getStageName());
    }
  }
}
