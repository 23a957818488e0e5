/*
 * A builder bound to a default message instance, which it hands unchanged to the shared base.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class MessageBuilderBase extends BaseInterceptor {
    public MessageBuilderBase(InterceptorSource defaultInstance) {
        super(defaultInstance);
    }
}
