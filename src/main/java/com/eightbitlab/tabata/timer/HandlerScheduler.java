/*
 * Runs timer tasks on an Android Handler. schedule wraps each task in a TaskRunnable and posts it
 * after the given delay, and cancel drops everything still pending on that handler.
 */
package com.eightbitlab.tabata.timer;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HandlerScheduler implements TimerScheduler {
    private final Handler handler;

    public HandlerScheduler(Handler handler) {
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        this.handler = handler;
    }

    @Override
    public void schedule(Function0<Unit> task, long delayMillis) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        handler.postDelayed(new TaskRunnable(task), delayMillis);
    }

    @Override
    public void cancel() {
        // A null token removes every pending callback and message on this Handler, including any
        // posted there by other code.
        handler.removeCallbacksAndMessages(null);
    }
}
