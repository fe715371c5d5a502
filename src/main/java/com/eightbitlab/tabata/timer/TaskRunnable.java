package com.eightbitlab.tabata.timer;

import h.f0.d.j_2;

/**
 * Wraps a task so it can be posted to a Handler.
 */
final class TaskRunnable implements Runnable {

  private final h.f0.c.a task;

  TaskRunnable(h.f0.c.a task) {
    this.task = task;
  }

  @Override
  public final void run() {
    // A null result from the task fails the j_2.a check.
    Object result = this.task.b();
    j_2.a(result, "invoke(...)");
  }
}
