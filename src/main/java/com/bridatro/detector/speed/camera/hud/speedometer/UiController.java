package com.bridatro.detector.speed.camera.hud.speedometer;

/** Holds the registry of app state values the screens put up. */
public final class UiController {
    public static final UiController INSTANCE = new UiController();

    public final StateRegistry stateRegistry = new StateRegistry();
}
