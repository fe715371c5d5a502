package com.eightbitlab.tabata.timer;

import h.f0.d.j_2;

final class StageMapper extends h.f0.d.k<h.p<? extends Integer, ? extends Stage>> implements h.f0.c.l<TimerData, h.p<? extends Integer, ? extends Stage>> {

  public static final StageMapper INSTANCE = new StageMapper();

  StageMapper() {
    super(1);
  }

  @Override
  public final h.p<Integer, Stage> a(TimerData it) {
    j_2.b(it, "it");
    return h.t.a(it.getLapNumber(), it.getStage());
  }
}
