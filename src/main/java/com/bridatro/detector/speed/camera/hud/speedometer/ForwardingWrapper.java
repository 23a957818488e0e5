/*
 * A subclass that adds nothing and passes its interceptor source straight to BaseInterceptor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ForwardingWrapper extends BaseInterceptor {
    public ForwardingWrapper(InterceptorSource interceptorOrigin) {
        super(interceptorOrigin);
    }
}
