/*
 * Extends AdConfig2 with a callback unit that starts null, and sets the inherited timeout to
 * 3000000.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class CallbackConfig extends AdConfig2 {
    public AdUnit callback;

    public CallbackConfig() {
        AdUnit adUnit = null;
        this.callback = adUnit;
        this.timeoutValue = 3000000L;
    }
}
