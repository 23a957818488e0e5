/*
 * Wraps a provider so that its get result is computed once and cached, using double-checked
 * locking on the volatile instance field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DoubleCheck implements Factory2 {

    public static final Object UNINITIALIZED = new Object();

    public volatile Factory2 delegate;

    public volatile Object instance;

    public static Factory2 provider(Factory2 factory2) {
        // Providers that are already a DoubleCheck or a Factory are returned as they are, so
        // wrappers never nest.
        if (factory2 instanceof DoubleCheck) {
            return factory2;
        }
        if (factory2 instanceof Factory) {
            return factory2;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = factory2;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object marker = UNINITIALIZED;
        if (result == marker) {
            synchronized (this) {
                result = this.instance;
                if (result == marker) {
                    Factory2 factory2 = this.delegate;
                    if (factory2 == null) {
                        return this.instance;
                    }
                    result = factory2.get();
                    // The instance is stored before the delegate is cleared, so a thread that sees
                    // the cached value never needs the delegate. Clearing the delegate lets the
                    // delegate be collected after its single use.
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
