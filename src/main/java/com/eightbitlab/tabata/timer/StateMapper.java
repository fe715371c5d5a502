package com.eightbitlab.tabata.timer;

import h.f0.d.j_2;

final class StateMapper extends h.f0.d.k<TimerStatus> implements h.f0.c.l<TimerData, TimerStatus> {

  public static final StateMapper INSTANCE = new StateMapper();

  StateMapper() {
    super(1);
  }

  /**
   * Keeps only the status, so only status changes count as new values.
   */
  @Override
  public final TimerStatus a(TimerData it) {
    j_2.b(it, "it");
    return it.getStatus();
  }
}
