/*
 * Single-method interface that hands out a Task3 on request.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface TaskProvider {
    Task3 getTask();
}
