package com.eightbitlab.tabata.timer;

import h.f0.d.j_2;

final class RunningFilter extends h.f0.d.k implements h.f0.c.l {

  public static final RunningFilter INSTANCE = new RunningFilter();

  RunningFilter() {
    super(1);
  }

  @Override
  public Object a(Object value) {
    return isRunning((TimerData) value);
  }

  /**
   * A null value throws instead of being filtered out.
   */
  public final boolean isRunning(TimerData it) {
    if(it == null) {
      j_2.a();
      throw null;
    } else {
      // Only RUNNING passes, so paused and completed data are dropped.
      return it.getStatus() == TimerStatus.RUNNING;
    }
  }
}
