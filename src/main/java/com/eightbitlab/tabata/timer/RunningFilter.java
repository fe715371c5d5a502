/*
 * Kotlin function object used as a LiveData filter that passes only TimerData whose status is
 * RUNNING; INSTANCE is one shared stateless copy.
 */
package com.eightbitlab.tabata.timer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RunningFilter extends Lambda implements Function1 {

  public static final RunningFilter INSTANCE = new RunningFilter();

  RunningFilter() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    return isRunning((TimerData) value);
  }

  public final boolean isRunning(TimerData it) {
    // A null TimerData throws a NullPointerException instead of being filtered out.
    if(it == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      return it.getStatus() == TimerStatus.RUNNING;
    }
  }
}
