/*
 * Binds a FactoryContext to BaseFactory and adds no behavior of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ScopedFactory extends BaseFactory {
    public ScopedFactory(FactoryContext scopedProvider) {
        super(scopedProvider);
    }
}
