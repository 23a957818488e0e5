/*
 * Interceptor subclass adding no behavior; everything comes from BaseInterceptor and its source.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ForwardingPolicy extends BaseInterceptor {

    public ForwardingPolicy(InterceptorSource s) {
        super(s);
    }
}
