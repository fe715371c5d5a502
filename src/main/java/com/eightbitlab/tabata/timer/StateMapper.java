/*
 * Maps each TimerData to its TimerStatus alone, so statuses can be compared on their own and a
 * switch into COMPLETED can be detected; a null input fails the parameter check.
 */
package com.eightbitlab.tabata.timer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateMapper extends Lambda<TimerStatus> implements Function1<TimerData, TimerStatus> {

  public static final StateMapper INSTANCE = new StateMapper();

  StateMapper() {
    super(1);
  }

  @Override
  public final TimerStatus invoke(TimerData it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it.getStatus();
  }
}
