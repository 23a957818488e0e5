package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ChildNode {
    default void onStart() {
    }

    default void onStop() {
    }
}
