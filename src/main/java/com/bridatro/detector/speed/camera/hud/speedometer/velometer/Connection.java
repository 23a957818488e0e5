/*
 * Package-private two-value enum: a connection is either connected or disconnected.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.velometer;

enum Connection {
    CONNECTED,
    DISCONNECTED
}
