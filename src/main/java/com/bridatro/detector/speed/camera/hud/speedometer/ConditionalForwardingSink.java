package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ConditionalForwardingSink extends ForwardingSink {
    public final boolean passThrough;

    public ConditionalForwardingSink(LogSink sink, boolean shouldPassThrough) {
        super(sink);
        this.passThrough = shouldPassThrough;
    }

    @Override
    public final void write(String message) {
        message.getClass();
        // Either goes through the base forwarding or straight to the wrapped sink
        if (this.passThrough) {
            super.write(message);
        } else {
            ((LogSink) this.delegate).log(message);
        }
    }
}
