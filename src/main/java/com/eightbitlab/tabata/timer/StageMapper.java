package com.eightbitlab.tabata.timer;

import kotlin.jvm.internal.Intrinsics;

final class StageMapper extends kotlin.jvm.internal.Lambda<kotlin.Pair<? extends Integer, ? extends Stage>> implements kotlin.jvm.functions.Function1<TimerData, kotlin.Pair<? extends Integer, ? extends Stage>> {

  public static final StageMapper INSTANCE = new StageMapper();

  StageMapper() {
    super(1);
  }

  @Override
  public final kotlin.Pair<Integer, Stage> invoke(TimerData it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return kotlin.TuplesKt.to(it.getLapNumber(), it.getStage());
  }
}
