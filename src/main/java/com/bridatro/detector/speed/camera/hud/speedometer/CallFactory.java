/*
 * Builds a CallImpl for each request and context, passing itself so the call can reach the options
 * object held in delegate.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class CallFactory implements ab0 {
    public final sg delegate;

    public CallFactory(String baseUrl, lg options) {
        this.delegate = options;
    }

    @Override
    public final ja0 a(r02 request, CallContext context) {
        return new CallImpl(request, context, this);
    }
}
