/*
 * Forwards a FlowSource. Each update transform is wrapped in a CollectorWrapper first, while data
 * reads pass straight through.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class FlowWrapper implements FlowSource {

    public final FlowSource delegate;

    public FlowWrapper(FlowSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object update(FoldFunction transform, ContinuationRef continuation) {
        // The wrapper gets null and 0 as its other arguments, and the continuation is handed on
        // unchanged.
        return this.delegate.update(new CollectorWrapper(transform, null, 0), continuation);
    }

    @Override
    public final FlowData getData() {
        return this.delegate.getData();
    }
}
