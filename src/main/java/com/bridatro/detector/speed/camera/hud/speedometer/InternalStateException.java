/*
 * Unchecked exception with no message or fields of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class InternalStateException extends RuntimeException {
}
