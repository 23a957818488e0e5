/*
 * Checked IOException subtype with no message or fields of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public final class NetworkIoException extends IOException {
}
