/*
 * Binder interface exposing a session identifier and a token as strings.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IInterface;

public interface SessionInterface extends IInterface {
    String getSessionId();

    String getToken();
}
