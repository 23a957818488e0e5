/*
 * Declares a single-method callback that receives one untyped Object argument.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ObjectConsumer {
    void accept(Object arg);
}
