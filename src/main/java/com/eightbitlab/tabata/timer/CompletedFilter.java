/*
 * Kotlin function object used as a LiveData filter predicate that is true only for the COMPLETED
 * timer status; INSTANCE is one shared stateless copy.
 */
package com.eightbitlab.tabata.timer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompletedFilter extends Lambda implements Function1 {

  public static final CompletedFilter INSTANCE = new CompletedFilter();

  CompletedFilter() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    return isCompleted((TimerStatus) value);
  }

  public final boolean isCompleted(TimerStatus it) {
    return it == TimerStatus.COMPLETED;
  }
}
