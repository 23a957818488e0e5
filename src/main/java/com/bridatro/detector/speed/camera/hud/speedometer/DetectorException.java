/*
 * Checked exception that carries only a message, handed straight to Exception.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DetectorException extends Exception
{
    public DetectorException(String str) {
        super(str);
    }
}
