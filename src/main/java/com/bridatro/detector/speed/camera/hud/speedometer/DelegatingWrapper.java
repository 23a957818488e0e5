/*
 * Passes the given message to BaseInterceptor and adds no behavior of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DelegatingWrapper extends BaseInterceptor {

    public DelegatingWrapper(GeneratedMessageBase callable) {
        super(callable);
    }
}
