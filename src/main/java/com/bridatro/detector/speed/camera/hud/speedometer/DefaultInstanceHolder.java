package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class DefaultInstanceHolder
{
    public static final TriFunction instance;

    static
	{
        DefaultTriFunction function;
        // Checks that the instance is a function taking three arguments.
        ThrowableUtil.checkArity(3, function = DefaultTriFunction.INSTANCE);
        instance = function;
    }
}
