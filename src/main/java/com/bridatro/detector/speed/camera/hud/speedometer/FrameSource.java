package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Supplies a cq2 frame for a given time and exposes an associated data object.
 */
public interface FrameSource {
    cq2 getFrame(long time);

    Object getData();
}
