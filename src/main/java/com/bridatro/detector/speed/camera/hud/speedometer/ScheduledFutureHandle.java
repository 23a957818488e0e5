/*
 * Wraps a ScheduledFuture as a coroutine DisposableHandle, so disposing cancels the scheduled
 * task.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false means a task that is already running is not interrupted; only pending runs
        // are cancelled.
        this.future.cancel(false);
    }

    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
