/*
 * Holds one suspended call's state for SuspendingSource.execute: the pending value, the result it
 * was resumed with and the label saved for resuming.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ContinuationState extends ContinuationBase {
    public SuspendedValue pending;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public ContinuationState(SuspendingSource me, ContinuationBase completion) {
        super(completion);
        this.owner = me;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        // Sets the sign bit but keeps the low bits, so label 1 becomes -2147483647, then hands
        // this state back to execute.
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
