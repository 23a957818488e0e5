/*
 * Pairs a Runnable with a trigger time, and compareTo orders tasks by ascending triggerTime, so
 * earlier tasks sort first.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class TimedTask implements Comparable 
{
	public final Runnable task;
    public final long triggerTime;

    public TimedTask(long triggerTime, Runnable task) 
	{
        this.task = task;
        this.triggerTime = triggerTime;
    }

    @Override
    public final int compareTo(Object obj) 
	{
        long j = ((TimedTask) obj).triggerTime;
        long j2 = this.triggerTime;

        // Comparing directly avoids the overflow that subtracting longs could cause, for example
        // Long.MIN_VALUE minus 1.
        if (j2 < j) 
            return -1;

        return j2 == j ? 0 : 1;
    }
}
