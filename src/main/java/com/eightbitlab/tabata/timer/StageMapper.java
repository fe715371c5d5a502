/*
 * Maps each TimerData to a (lap number, stage) pair, so a downstream distinct filter notices a
 * change in either field; INSTANCE is one shared stateless copy.
 */
package com.eightbitlab.tabata.timer;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StageMapper extends Lambda<Pair<? extends Integer, ? extends Stage>> implements Function1<TimerData, Pair<? extends Integer, ? extends Stage>> {

  public static final StageMapper INSTANCE = new StageMapper();

  StageMapper() {
    super(1);
  }

  @Override
  public final Pair<Integer, Stage> invoke(TimerData it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // For example, lap 2 in REST becomes Pair(2, REST); a null input fails the parameter check
    // first.
    return TuplesKt.to(it.getLapNumber(), it.getStage());
  }
}
