/*
 * Runnable whose run method throws a NullPointerException as soon as it executes.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

class ReservedTask7B implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
