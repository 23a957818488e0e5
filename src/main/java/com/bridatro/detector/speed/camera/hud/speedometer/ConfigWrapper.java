/*
 * A final subclass that only passes its interceptor source up to the base constructor.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ConfigWrapper extends BaseInterceptor {
  public ConfigWrapper(InterceptorSource interceptorSource) {
    super(interceptorSource);
  }
}
