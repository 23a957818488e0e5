/*
 * A Bundle on success, or an int error code on failure.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);

    void onError(int errorCode);
}
