/*
 * Provider whose get reads the ValueHolder's store field on every call and casts it to
 * SuppliedValue.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ValueSupplier implements Provider 
{
    public final ValueHolder source;

    public ValueSupplier(ValueHolder source) 
	{
        this.source = source;
    }

    @Override
    public final Object get() 
	{
        return (SuppliedValue) source.store;
    }
}
