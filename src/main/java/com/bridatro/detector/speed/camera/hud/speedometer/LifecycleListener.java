/*
 * Callback interface with two steps, onPrepare and onFinish, both taking no arguments.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface LifecycleListener {

   void onPrepare();

   void onFinish();

}
