/*
 * Casts each received value to String and passes it to WeiCpt.i; a non-String value throws
 * ClassCastException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.webkit.ValueCallback;

import com.mbridge.msdk.config.component.wei.WeiCpt;

public final class WebValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        WeiCpt.i((String) obj);
    }
}
