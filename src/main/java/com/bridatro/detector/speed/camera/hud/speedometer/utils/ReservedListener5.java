/*
 * Request listener whose two callbacks each throw a NullPointerException via throw null when
 * invoked.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

class ReservedListener5 implements MyOkHttpClient.OnOkHttpRequestListener {
    @Override
    public void onError(String error) {
        throw null;
    }

    @Override
    public void onSuccess(String json) {
        throw null;
    }
}
