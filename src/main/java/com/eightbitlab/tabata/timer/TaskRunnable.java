package com.eightbitlab.tabata.timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a task so it can be posted to a Handler.
 */
final class TaskRunnable implements Runnable {

  private final Function0 task;

  TaskRunnable(Function0 task) {
    this.task = task;
  }

  @Override
  public final void run() {
    // A null result from the task fails the checkExpressionValueIsNotNull check.
    Object result = this.task.invoke();
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
