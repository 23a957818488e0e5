/*
 * Each call passes the stored duration, style spec and content, plus the composer given as first
 * argument, to LayoutScheduler.provideContent, then returns the unit value. The second argument
 * must be a non-null Integer, though its value is not used.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class TimedSuspendAction implements TwoArgFunction {
    public final long durationMillis;
    public final StyleSpec delay;
    public final ComposableContent scope;

    public TimedSuspendAction(long durationMillis, StyleSpec delay, ComposableContent scope, int flags) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        LayoutScheduler.provideContent(this.durationMillis, this.delay, this.scope, ((ComposerHandle)composer), ChangedFlags.update(385));
        return UnitValue.INSTANCE;
    }
}
