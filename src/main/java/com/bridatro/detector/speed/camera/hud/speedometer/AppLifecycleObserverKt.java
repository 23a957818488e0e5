/*
 * Empty class with no members.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class AppLifecycleObserverKt {
}
