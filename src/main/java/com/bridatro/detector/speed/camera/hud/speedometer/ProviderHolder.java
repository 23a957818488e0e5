/*
 * Implements Check by holding one ContentFactoryFunction, which is fixed at construction in the
 * final state field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProviderHolder implements Check 
{
    public final ContentFactoryFunction state;

    public ProviderHolder(ContentFactoryFunction contentFactoryFunction) 
	{
        this.state = contentFactoryFunction;
    }
}
