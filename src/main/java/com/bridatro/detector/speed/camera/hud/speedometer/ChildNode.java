/*
 * Base class whose four lifecycle callbacks do nothing; subclasses override only what they need.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class ChildNode {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
