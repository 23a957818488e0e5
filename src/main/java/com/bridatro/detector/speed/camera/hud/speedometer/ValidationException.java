/*
 * Unchecked exception that carries only a message.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ValidationException extends RuntimeException {
    public ValidationException(String str) {
        super(str);
    }
}
