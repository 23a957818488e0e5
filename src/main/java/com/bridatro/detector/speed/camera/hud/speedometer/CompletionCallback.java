package com.bridatro.detector.speed.camera.hud.speedometer;

/** Told when a load or show completes; the flag says whether it succeeded. */
public interface CompletionCallback {
    void onEvent(boolean flag);
}
