package com.eightbitlab.tabata.timer;

final class CompletedFilter extends h.f0.d.k implements h.f0.c.l {

  public static final CompletedFilter INSTANCE = new CompletedFilter();

  CompletedFilter() {
    super(1);
  }

  @Override
  public Object a(Object value) {
    return isCompleted((TimerStatus) value);
  }

  /**
   * True only for COMPLETED; a null status gives false and does not throw.
   */
  public final boolean isCompleted(TimerStatus it) {
    return it == TimerStatus.COMPLETED;
  }
}
