/*
 * Looks up two non-public methods by reflection once, at class load, on JobScheduler and
 * UserHandle. A lookup that throws NoSuchMethodException leaves its field null, so callers must
 * check for null before invoking.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public abstract class HiddenApiMethods {
    public static final Method userHandleMethod;
    public static final Method scheduleAsPackageMethod;

    static {
        Method scheduleAsPackage = null;
        Method constructor = null;
        try {
            scheduleAsPackage = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, int.class, String.class);
        } catch (NoSuchMethodException ignored) {
        }
        scheduleAsPackageMethod = scheduleAsPackage;
        try {
            constructor = UserHandle.class.getDeclaredMethod("");
        } catch (NoSuchMethodException ignored) {
        }
        userHandleMethod = constructor;
    }
}
