/*
 * Checked exception carrying a message and, through the second constructor, the cause that
 * triggered it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
