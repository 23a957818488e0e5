/*
 * Abstract executor whose execute passes the task to the subclass's schedule with a time unit of
 * nanoseconds; subclasses decide how scheduling and disposal work.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.TimeUnit;

public abstract class TimedExecutor implements DisposableTask {
    public void execute(WorkRunnable task) {
        schedule(task, TimeUnit.NANOSECONDS);
    }
    public abstract DisposableTask schedule(Runnable runnable, TimeUnit timeUnit);
}
