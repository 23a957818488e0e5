/*
 * Continuation frame that stores the resumed result and then re-enters the owner's run method with
 * this frame.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SuspendContinuation2 extends ContinuationFrame {
    public FlowRef flowRef;
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner,
                                ContinuationFrame continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the frame as resumed before owner.run is called with
        // 0 and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, this);
    }
}
