/*
 * A marker interface that combines PropertyCallable and Function1 and adds no members of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface CombinedCallback extends PropertyCallable, Function1 {
}
