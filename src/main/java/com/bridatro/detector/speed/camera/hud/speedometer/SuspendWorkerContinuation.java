/*
 * Holds the saved worker, state, resume value and step label of a suspended SuspendWorker call,
 * and re-enters the owner's execute with itself when resumed.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SuspendWorkerContinuation extends ContinuationBase {
    public SuspendWorker savedWorker;
    public SavedState savedState;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendWorkerContinuation(SuspendWorker owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return owner.execute(this);
    }
}
