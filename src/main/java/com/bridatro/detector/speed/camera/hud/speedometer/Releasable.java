/*
 * Declares one no-argument release method for implementers.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface Releasable {
  void release();
}
