/*
 * Continuation for owner.awaitResult: on resume it stores the result, sets the sign bit of label,
 * and calls awaitResult again with itself.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SuspendContinuation extends ContinuationBase {
    public final ResultCallback owner;
    public Object result;
    public int label;

    public SuspendContinuation(ResultCallback owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
