/*
 * Waits for every job in an array by suspending one continuation. Each job is started and given a
 * completion node tied to this helper and that continuation. The shared not-completed count starts
 * at the number of jobs.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllHelper {
    /**
     * Lets code outside this class change the not-completed count atomically without locking.
     */
    public static final AtomicIntegerFieldUpdater notCompletedUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllHelper.class, "notCompletedCount$volatile");
    public final DeferredValue[] jobs;
    private volatile int notCompletedCount$volatile;

    public AwaitAllHelper(DeferredValue[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }

    public final Object awaitAll(BaseContinuation baseContinuation) {
        SuspendedContinuation continuation = new SuspendedContinuation(1, ContinuationUtils.intercepted(baseContinuation));
        continuation.initCancellability();
        DeferredValue[] deferredValues = this.jobs;
        int length = deferredValues.length;
        AwaitNode[] nodes = new AwaitNode[length];
        for (int i = 0; i < length; i++) {
            DeferredValue job = deferredValues[i];
            ((StartableJob) job).start();
            AwaitNode node = new AwaitNode(this, continuation);
            node.handle = JobHandles.invokeOnCompletion(job, true, node);
            nodes[i] = node;
        }
        // All nodes share one DisposeHandlers, built only after every job has registered, so each
        // node can reach every completion handle.
        DisposeHandlers disposeHandlers = new DisposeHandlers(nodes);
        for (int i2 = 0; i2 < length; i2++) {
            AwaitNode node2 = nodes[i2];
            node2.getClass();
            UnsafeHolder.UNSAFE.putObjectVolatile(node2, AwaitNode.DISPOSER_OFFSET, disposeHandlers);
        }
        // If the continuation already completed while nodes were being registered, the handlers
        // are released now; otherwise they are released if it is cancelled.
        if (continuation.isCompleted()) {
            disposeHandlers.disposeAll();
        } else {
            continuation.invokeOnCancellation(disposeHandlers);
        }
        return continuation.getResult();
    }
}
