// Stand-ins for the analytics SDKs' internals that RadarApp and BaseApplication call (launch and session tracking, remote config).
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

final class LogEventTask implements Runnable {
    final MeasurementClient client;
    final String name;
    final Bundle params;

    LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override public void run() {
        client.log(name, params);
    }
}

final class LaunchTracker {
    static LaunchTracker instance;
    static final String nextDayOpenKey = "launch_next_day_open";
    static final String firstOpenDateKey = "launch_first_open_date";
    static final String COUNT_KEY = "launch_count";

    Context context;

    static LaunchTracker getInstance(Context context) {
        if (instance == null) {
            instance = new LaunchTracker();
        }
        if (instance.context == null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    static void init() {
    }
}

interface ServiceProvider {
}

final class ProviderRegistry {
    static ServiceProvider current;
}

final class SessionCallbacks extends ActivityCallbacks {
    final int kind;
    Activity currentActivity;

    SessionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        SessionTracker.currentActivity = activity;
    }

    @Override public void onActivityStarted(Activity activity) {
        SessionTracker.activityCount++;
    }

    @Override public void onActivityStopped(Activity activity) {
        SessionTracker.activityCount--;
    }
}

final class SessionTracker {
    static int activityCount;
    static Activity currentActivity;
    static long startTime;
    static SessionCallbacks callbacks;
    static boolean launchLogged;
}

final class BackgroundExecutor {
    static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    volatile ThreadPoolExecutor executor;
    final Object lock = new Object();
    final int coreSize = 1;
    final int maxSize = 2;
}

final class LaunchTask implements Runnable {
    final Object target;
    final int kind;

    LaunchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override public void run() {
        android.util.Log.i("LaunchTask", "app launch recorded");
    }
}

final class WorkerThreadFactory implements ThreadFactory {
    final int kind;

    WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "analytics-worker");
        thread.setDaemon(true);
        return thread;
    }
}

final class RemoteConfigHelper {
    static boolean fetched;

    static void fetchRemoteConfig() {
        fetched = true;
    }
}
