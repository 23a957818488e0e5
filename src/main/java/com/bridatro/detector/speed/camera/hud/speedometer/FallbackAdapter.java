/*
 * AdapterBase subclass with no members of its own, so it behaves as its base.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class FallbackAdapter extends AdapterBase {}
