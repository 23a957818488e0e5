/*
 * Application base class that tracks when the app moves between foreground and background and
 * resets or restarts ad state when it does. onCreate publishes the static instance and registers
 * the lifecycle callbacks. It also swaps the AppOpenController's listener and background task into
 * the shared listeners and pendingTasks lists, bumps a stored launch count, and gives non-main
 * processes their own WebView data directory. onAppBackgrounded and onAppForegrounded walk
 * pendingTasks, act on each task according to its kind, then write foregroundState, which
 * isInForeground reads.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplication extends Application {
    /**
     * Set only in onCreate and only while still null, so the first application object created
     * keeps this slot.
     */
    public static BaseApplication instance;
    public Activity currentActivity;
    /**
     * onAppBackgrounded does nothing unless this is exactly 0.
     */
    public int resumeCount;
    /**
     * onAppForegrounded does nothing unless this is exactly 0.
     */
    public int pauseCount;
    public int startCount;
    public boolean foregroundEnabled = true;
    /**
     * Read by onAppBackgrounded as a gate and set back to true by every onAppForegrounded that
     * passes its checks.
     */
    public boolean backgroundEnabled = true;
    public boolean isIdle = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds PendingTask entries that both transitions visit in order; null entries are skipped.
     */
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * onCreate removes the controller's previous listener before adding the new one, so running
     * onCreate again does not leave two listeners here.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Starts at 0; onAppForegrounded writes 4 and onAppBackgrounded writes 5.
     */
    public static int foregroundState = 0;

    /**
     * Removed from mainHandler on every background transition that passes its gate, so a queued
     * post of it does not run afterwards.
     */
    public final DispatchRunnable checkRunnable = new DispatchRunnable(this, 10);

    public BaseApplication() {
        // XOR-decodes an obfuscated string whose result is not used
        byte[] data = {};
        byte[] key = {};
        for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
        }
        new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Returns true for 4 and 5, the two values the transition methods write, so it stays false
     * while the state is still the initial 0.
     */
    public static boolean isInForeground() {
        int i = foregroundState;
        return i == 4 || i == 5;
    }

    public final void onAppBackgrounded() {
        // Runs only when no resume is counted and background handling is enabled.
        if (resumeCount != 0 || !backgroundEnabled) return;
        mainHandler.removeCallbacks(checkRunnable);
        isIdle = true;
        byte[] data = {};
        byte[] key = {};
        for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
        }
        new String(data, StandardCharsets.UTF_8);
        ArrayList tasks = pendingTasks;
        // The size is read once, so tasks added to the list during the loop are not visited in
        // this pass.
        int size = tasks.size();
        for (int taskIndex = 0; taskIndex < size; taskIndex++) {
            PendingTask pendingTask = (PendingTask) tasks.get(taskIndex);
            if (pendingTask == null) continue;
            switch (pendingTask.kind) {
                // Every kind other than 0, such as the kind 1 task made in onCreate, treats the
                // target as an AppOpenController and clears its loaded ad, activity, callback,
                // listener and task references. It also zeroes the retry count, marks it as
                // neither showing nor loading, and increments loadGeneration.
                default:
                    AppOpenController appOpen = (AppOpenController) pendingTask.target;
                    appOpen.pendingShow = false;
                    appOpen.loadedAd = null;
                    appOpen.adActivity = null;
                    appOpen.adCallback = null;
                    appOpen.backgroundTask = null;
                    appOpen.lifecycleListener = null;
                    appOpen.retryCount = 0;
                    appOpen.loadGeneration++;
                    appOpen.isShowing.set(false);
                    appOpen.isLoadingAd = false;
                    break;
                case 0:
                    // Kind 0 treats the target as an AdLoadManager: it resets it, cancels both its
                    // load and show runnables, and drops the configured ad unit.
                    AdLoadManager adManager = (AdLoadManager) pendingTask.target;
                    adManager.resetState();
                    // getClass() here only forces a NullPointerException if getAdConfig() returns
                    // null.
                    AdLoadManager.getAdConfig().getClass();
                    AdScheduler.getInstance().cancelPending(adManager.onLoadRunnable);
                    AdScheduler.getInstance().cancelPending(adManager.onShowRunnable);
                    byte[] label = {};
                    byte[] labelKey = {};
                    for (int index = 0, keyIndex = 0; index < label.length; index++, keyIndex++) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        label[index] ^= labelKey[keyIndex];
                    }
                    new String(label, StandardCharsets.UTF_8);
                    adManager.removeAdUnit(AdLoadManager.getAdConfig().adUnit);
                    // A reload is requested only if a loaded ad for the configured unit and type
                    // is still returned after removeAdUnit.
                    if (adManager.getLoadedAd(AdLoadManager.getAdConfig().adUnit, AdLoadManager.getAdConfig().unitType) != null) {
                        adManager.reloadAd(AdLoadManager.getAdConfig().adUnit);
                    }
                    break;
            }
        }
        foregroundState = 5;
    }

    public final void onAppForegrounded() {
        // Runs only when no pause is counted and foreground handling is enabled.
        if (pauseCount != 0 || !foregroundEnabled) return;
        // Re-enables background handling, so the next background transition is not skipped by its
        // flag check.
        backgroundEnabled = true;
        byte[] data = {};
        byte[] key = {};
        for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
        }
        new String(data, StandardCharsets.UTF_8);
        ArrayList tasks = pendingTasks;
        int size = tasks.size();
        for (int taskIndex = 0; taskIndex < size; taskIndex++) {
            PendingTask pendingTask = (PendingTask) tasks.get(taskIndex);
            if (pendingTask == null) continue;
            switch (pendingTask.kind) {
                // Non-zero kinds need no work when coming to the foreground.
                default:
                    break;
                case 0:
                    AdLoadManager adManager = (AdLoadManager) pendingTask.target;
                    // The show runnable is cancelled before it is posted again after 200 ms, so
                    // this path leaves at most one pending show, not one per foreground event.
                    adManager.isLoading.set(true);
                    adManager.resetState();
                    AdLoadManager.getAdConfig().getClass();
                    AdScheduler.getInstance().cancelPending(adManager.onLoadRunnable);
                    AdScheduler.getInstance().cancelPending(adManager.onShowRunnable);
                    AdScheduler.getInstance().postDelayed(200L, adManager.onShowRunnable);
                    break;
            }
        }
        foregroundState = 4;
    }

    /**
     * Finds the name of the current process by matching its pid in the running-process list and
     * compares it with the package name.
     */
    public final boolean isMainProcess() {
        byte[] data = {};
        byte[] key = {};
        for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(new String(data, StandardCharsets.UTF_8));
        String packageName = getPackageName();
        if (activityManager != null) {
            try {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                // If the manager is null, the list is null, no pid matches, or the lookup throws,
                // packageName keeps its initial value and the method returns true.
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == android.os.Process.myPid()) {
                            packageName = info.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageName.equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        // The dispatcher receives this application, which gives it access to the counters and
        // transition methods above.
        registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));
        RemoteConfigHelper.fetchRemoteConfig();
        AppOpenController appOpen = AppOpenController.instance;
        // The controller's old listener and background task are removed before new ones are
        // created and stored on it. This keeps exactly one of each from this controller in the
        // shared lists.
        AppOpenLifecycleListener oldListener = appOpen.lifecycleListener;
        ArrayList arrayList = listeners;
        arrayList.remove(oldListener);
        AppOpenLifecycleListener newListener = new AppOpenLifecycleListener(appOpen);
        appOpen.lifecycleListener = newListener;
        arrayList.add(newListener);
        PendingTask pendingTask = appOpen.backgroundTask;
        ArrayList arrayList2 = pendingTasks;
        arrayList2.remove(pendingTask);
        // Kind 1 falls into the default branch of both transition switches.
        PendingTask pendingTask2 = new PendingTask(appOpen, 1);
        appOpen.backgroundTask = pendingTask2;
        arrayList2.add(pendingTask2);
        // The tracker is created once and shared through CallbackHolder, but it is registered
        // again on every onCreate.
        if (CallbackHolder.activityTracker == null) {
            CallbackHolder.activityTracker = new ActivityTracker();
        }
        registerActivityLifecycleCallbacks(CallbackHolder.activityTracker);
        Context context = LaunchTracker.getInstance(this).context;
        String countKey = LaunchTracker.COUNT_KEY;
        // Reads the count stored under COUNT_KEY, passing 0 as the second argument, and writes
        // back one more; a stored 3 becomes 4.
        PrefsWriter.putInt(context, PrefsWriter.getInt(context, 0, countKey) + 1, countKey);
        byte[] data = {};
        byte[] key = {};
        for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
        }
        new String(data, StandardCharsets.UTF_8);
        // On API 28 and later, a process whose name differs from the package name gets its process
        // name as the WebView data directory suffix. Android does not let processes share one
        // WebView data directory, and the suffix must be set before that process uses WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!TextUtils.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
