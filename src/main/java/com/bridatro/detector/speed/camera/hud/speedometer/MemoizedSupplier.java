/*
 * Wraps a supplier so its value is computed on the first get and reused afterward. Double-checked
 * locking makes concurrent first calls run the delegate only once.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.Serializable;

public final class MemoizedSupplier implements Serializable, ValueSupplier {
    public final ValueSupplier delegate;
    /**
     * Volatile, and written after value, so a thread that reads true outside the lock also sees
     * the stored value.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public final transient SerializableLock lock = new SerializableLock();

    public MemoizedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object description;
        // Shows the cached value once computed and the delegate before that; it never triggers
        // computation.
        if (this.initialized) {
            description = StringHelper.concat("<supplier that returned ", String.valueOf(this.value), ">");
        } else {
            description = this.delegate;
        }
        return StringHelper.concat("Suppliers.memoize(", description.toString(), ")");
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.ValueSupplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object value = this.delegate.get();
                    this.value = value;
                    this.initialized = true;
                    return value;
                }
            }
        }
        return this.value;
    }
}
