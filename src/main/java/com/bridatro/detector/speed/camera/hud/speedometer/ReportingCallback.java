/*
 * A reporting listener that only stores the report source it was built with.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ReportingCallback implements ReportingListener {
    public final ReportSource source;

    public ReportingCallback(ReportSource source) {
        super();
        this.source = source;
    }
}
