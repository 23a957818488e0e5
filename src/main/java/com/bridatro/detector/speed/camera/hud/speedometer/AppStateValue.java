package com.bridatro.detector.speed.camera.hud.speedometer;

/** A piece of app state that screens register with the UI controller while they are shown. */
public final class AppStateValue {
    public boolean enabled;
}
