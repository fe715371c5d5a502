/*
 * Writes each emitted value into the time text view found under the given root view. The value
 * must be a String: null throws a NullPointerException, and any other type a ClassCastException.
 */
package com.eightbitlab.tabata.timer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.eightbitlab.tabata.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeObserver<T> implements Observer<T> {

  final View view;

  public TimeObserver(View view) {
    this.view = view;
  }

  @Override
  public final void onChanged(T it) {
    if(it == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      String time = (String)it;
      // The text view is looked up again on every update rather than cached.
      AppCompatTextView timeView = this.view.findViewById(R.id.time);
      Intrinsics.checkExpressionValueIsNotNull(timeView, "view.time");
      timeView.setText(time);
    }
  }
}
