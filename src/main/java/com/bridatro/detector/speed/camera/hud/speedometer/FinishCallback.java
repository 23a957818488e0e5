package com.bridatro.detector.speed.camera.hud.speedometer;

/** Told when a step (an ad, a screen) is over; the flag says whether it was shown. */
public interface FinishCallback {
    void onEvent(boolean flag);
}
