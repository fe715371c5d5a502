package com.eightbitlab.tabata.timer;

import kotlin.jvm.internal.Intrinsics;

final class StateMapper extends kotlin.jvm.internal.Lambda<TimerStatus> implements kotlin.jvm.functions.Function1<TimerData, TimerStatus> {

  public static final StateMapper INSTANCE = new StateMapper();

  StateMapper() {
    super(1);
  }

  /**
   * Keeps only the status, so only status changes count as new values.
   */
  @Override
  public final TimerStatus invoke(TimerData it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it.getStatus();
  }
}
