/*
 * Continuation that stores the resumed value and calls CollectableFlow.collect again with itself,
 * so that call can read the stored result, label and state.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class CollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public CollectorState state;
    public final CollectableFlow flow;

    public CollectContinuation(CollectableFlow flow, ContinuationCallback continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of the label and makes it negative; for
        // example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
