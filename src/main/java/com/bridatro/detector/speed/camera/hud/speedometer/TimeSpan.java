/*
 * Declares time span arithmetic: combining with another span and an amount, scaling, negation,
 * conversion and a zero test.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface TimeSpan {
    long diffWith(TimeSpan timeSpan, long amount);

    long fromNanos(long nanos);

    long getSeconds();

    boolean isZero();

    long multiply(long factor);

    TimeSpan negate();

    long sumWith(TimeSpan timeSpan, long amount);

    Schedule toSchedule(TimeSpan timeSpan, boolean inclusive);
}
