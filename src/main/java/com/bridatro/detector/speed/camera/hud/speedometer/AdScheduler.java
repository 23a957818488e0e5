/*
 * Process-wide scheduler that passes work to one TaskScheduler. Main-thread posts and main-thread
 * checks go to that TaskScheduler, and plain execution goes to its executor. Delayed posts and
 * cancellations use its main-looper Handler. That Handler is created on the first delayed post, so
 * a cancelPending call made before any postDelayed finds no Handler and does nothing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;
import android.os.Looper;

/**
 * Lazily created singleton scheduler backed by a {@link TaskScheduler}.
 */
public final class AdScheduler extends Params {

    /**
     * Built with the argument 1; every instance method of this class hands its work to this
     * TaskScheduler.
     */
    public final TaskScheduler taskManager = new TaskScheduler(1);
    public static volatile AdScheduler instance;

    /** @return double-checked-locked singleton. */
    public static AdScheduler getInstance() {
        // The volatile field is read once into a local, so the common path costs a single volatile
        // read. The second check inside the lock stops two racing threads from each creating an
        // instance.
        AdScheduler result = instance;
        if (result == null) {
            synchronized (AdScheduler.class) {
                result = instance;
                if (result == null) {
                    instance = result = new AdScheduler();
                }
            }
        }
        return result;
    }

    @Override
    public final void postToMainThread(Runnable task) {
        taskManager.postToMainThread(task);
    }

    public final void execute(Runnable task) {
        taskManager.executor.execute(task);
    }

    public final void postDelayed(long delayMillis, Runnable task) {
        TaskScheduler taskManager = this.taskManager;
        // The main-looper Handler is created lazily with a double check under the TaskScheduler's
        // own lock, so concurrent first calls create only one Handler.
        if (taskManager.mainHandler == null) {
            Object lock;
            lock = taskManager.lock;
            synchronized (lock) {
                if (taskManager.mainHandler == null) {
                    taskManager.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        taskManager.mainHandler.postDelayed(task, delayMillis);
    }

    public final void cancelPending(Runnable task) {
        TaskScheduler taskManager = this.taskManager;
        // The Handler is still null if nothing was ever posted with postDelayed, so there is
        // nothing to remove.
        if (taskManager.mainHandler != null) {
            taskManager.mainHandler.removeCallbacks(task);
        }
    }

    @Override
    public final boolean isMainThread() {
        return taskManager.isMainThread();
    }
}
