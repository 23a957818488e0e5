/*
 * Declares a settable timestamp, elapsed time, an expiry test and a LoadInfo acceptance check.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface TimeTracker {
    boolean accepts(LoadInfo info);

    boolean isExpired();

    long getElapsed();

    long getTimestamp();

    void setTimestamp(long timestamp);
}
