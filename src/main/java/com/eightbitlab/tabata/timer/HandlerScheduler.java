package com.eightbitlab.tabata.timer;

import android.os.Handler;

import h.f0.d.j_2;
import h.x;

public final class HandlerScheduler implements TimerScheduler {
    private final Handler handler;

    public HandlerScheduler(Handler handler) {
        j_2.b(handler, "handler");
        this.handler = handler;
    }

    @Override
    public void schedule(h.f0.c.a<x> task, long delayMillis) {
        j_2.b(task, "task");
        // The task runs on the handler's thread once the delay has passed.
        handler.postDelayed(new TaskRunnable(task), delayMillis);
    }

    @Override
    public void cancel() {
        // A null token removes every pending callback and message on this handler, including ones
        // posted by other code.
        handler.removeCallbacksAndMessages(null);
    }
}
