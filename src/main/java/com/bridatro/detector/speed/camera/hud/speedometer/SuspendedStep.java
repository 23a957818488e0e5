/*
 * Continuation frame for a suspended collect call, holding the collector, the resumed result and
 * the state label.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SuspendedStep extends BaseContinuation {
    public ZeroArgFunction collector;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result0) {
        this.result = result0;
        // Sets the top bit of the label, keeping the low bits, before collect is re-entered with
        // this frame.
        this.labelBits |= 0x80000000;
        return FlowCollectors.collect(null, null, this);
    }

    public SuspendedStep(ContinuationHandle continuation) {
        super(continuation);
    }
}
