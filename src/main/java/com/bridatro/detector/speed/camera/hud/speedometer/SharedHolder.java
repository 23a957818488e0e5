package com.bridatro.detector.speed.camera.hud.speedometer;

/** Holds a single shared instance. */
public abstract class SharedHolder {
  public static final SharedObject SHARED = new SharedObject();
}
