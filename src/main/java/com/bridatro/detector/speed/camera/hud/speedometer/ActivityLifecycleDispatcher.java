/*
 * Tracks the app's activities and counts lifecycle transitions to decide when to load or show ads
 * as the app comes back into view. Each Android callback updates AppManager.activityStack where
 * relevant, forwards the event to every ActivityCallbacks in tracker.listeners, and then changes
 * one of three counters on the shared BaseApplication. Created and destroyed move resumeCount,
 * resumed and paused move startCount, and started and stopped move pauseCount. When a counter
 * reaches 1 and its matching flag is set, the flag is cleared, each kind-0 PendingTask's
 * AdLoadManager is driven, and BaseApplication.foregroundState is set to 0, 2 or 1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.bridatro.detector.speed.camera.hud.speedometer.utils.AppManager;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered with the Application as its activity lifecycle callbacks. All state it changes lives
 * on tracker or in static fields, so it keeps none of its own.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * The application whose listeners, counters, main handler and pending tasks are read and
     * changed by every callback.
     */
    public final BaseApplication tracker;

    public ActivityLifecycleDispatcher(BaseApplication baseApplication) {
        this.tracker = baseApplication;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The app's activity stack (AppManager), read by AppLifecycleObserver for the top activity.
        if (AppManager.activityStack == null) {
            // The stack is created lazily on the first activity creation, so it stays null until
            // then; onActivityDestroyed checks for that.
            AppManager.activityStack = new Stack();
        }
        // The activity is pushed before the listeners run, so they already see it on the stack.
        AppManager.activityStack.add(activity);
        ActivityHolder holder = ActivityHolder.getInstance();
        new WeakReference(activity);
        holder.getClass();
        BaseApplication baseApplication = this.tracker;
        ArrayList arrayList = baseApplication.listeners;
        // The size is read once, so a listener added during dispatch is not called for this event;
        // every loop below follows this pattern.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).onActivityCreated(activity, bundle);
        }
        // resumeCount counts created-but-not-destroyed activities: it goes up by 1 here and down
        // by 1 in onActivityDestroyed. For example, the first activity of a fresh process takes it
        // from 0 to 1, which with isIdle set runs the block below.
        int i2 = baseApplication.resumeCount + 1;
        baseApplication.resumeCount = i2;
        if (i2 == 1 && baseApplication.isIdle) {
            // The flag is cleared first, so the block runs once per setting of isIdle, even if
            // resumeCount drops back to 0 and climbs to 1 again.
            baseApplication.isIdle = false;
            // XOR-decodes an obfuscated string whose result is not used
            byte[] bArr = new byte[0];
            byte[] bArr2 = new byte[0];
            int i3 = 0;
            int i4 = 0;
            while (i3 < bArr.length) {
                if (i4 >= 8) {
                    i4 = 0;
                }
                bArr[i3] = (byte) (bArr[i3] ^ bArr2[i4]);
                i3++;
                i4++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bArr, charset);
            ArrayList arrayList2 = baseApplication.pendingTasks;
            int size2 = arrayList2.size();
            int i5 = 0;
            while (i5 < size2) {
                Object obj2 = arrayList2.get(i5);
                i5++;
                PendingTask pendingTask = (PendingTask) obj2;
                if (pendingTask != null && pendingTask.kind == 0) {
                    AdLoadManager.getAdConfig().getClass();
                }
            }
            // State 0 records that the creation path was the last one to update the foreground
            // state.
            BaseApplication.foregroundState = 0;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (AppManager.activityStack != null) {
            // Removing an activity that is not on the stack leaves the stack unchanged.
            AppManager.activityStack.remove(activity);
        }
        BaseApplication baseApplication = this.tracker;
        ArrayList arrayList = baseApplication.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).onActivityDestroyed(activity);
        }
        // This balances the increment in onActivityCreated before BaseApplication reacts in
        // onAppBackgrounded.
        baseApplication.resumeCount--;
        baseApplication.onAppBackgrounded();
        // The field is cleared on any destroy, whichever activity was destroyed; onActivityResumed
        // sets it again on the next resume.
        baseApplication.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        BaseApplication baseApplication = this.tracker;
        ArrayList arrayList = baseApplication.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).onActivityPaused(activity);
        }
        // startCount counts resumed activities. When the last one pauses, the count hits 0 and
        // checkRunnable is posted to the main handler 700 ms later.
        int i2 = baseApplication.startCount - 1;
        baseApplication.startCount = i2;
        if (i2 == 0) {
            // The delay leaves room for another activity to resume first. onActivityResumed
            // removes this callback when startCount goes back to 1, so moving between two screens
            // does not run the check.
            baseApplication.mainHandler.postDelayed(baseApplication.checkRunnable, 700L);
        }
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            // The pre and post callbacks exist only on Android 10 (API 29) and later, so the call
            // is made only on those versions. Every pre and post method below repeats this check.
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPostStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPreCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPreDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPrePaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPreResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPreSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPreStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityCallbacks) obj;
            if (Build.VERSION.SDK_INT >= 29) {
                activityLifecycleCallbacks.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityHolder holder = ActivityHolder.getInstance();
        new WeakReference(activity);
        holder.getClass();
        BaseApplication baseApplication = this.tracker;
        ArrayList arrayList = baseApplication.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).onActivityResumed(activity);
        }
        // Resuming after every activity has paused takes startCount from 0 to 1 and enters this
        // block. A second activity taking the count from 1 to 2 does not.
        int i2 = baseApplication.startCount + 1;
        baseApplication.startCount = i2;
        if (i2 == 1) {
            // With foregroundEnabled set, the flag is cleared and pending ads are driven instead
            // of cancelling the delayed check. The branch therefore runs once per setting of the
            // flag.
            if (baseApplication.foregroundEnabled) {
                baseApplication.foregroundEnabled = false;
                // XOR-decodes an obfuscated string whose result is not used
                byte[] bArr = new byte[0];
                byte[] bArr2 = new byte[0];
                int i3 = 0;
                int i4 = 0;
                while (i3 < bArr.length) {
                    if (i4 >= 8) {
                        i4 = 0;
                    }
                    bArr[i3] = (byte) (bArr[i3] ^ bArr2[i4]);
                    i3++;
                    i4++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bArr, charset);
                ArrayList arrayList2 = baseApplication.pendingTasks;
                int size2 = arrayList2.size();
                int i5 = 0;
                while (i5 < size2) {
                    Object obj2 = arrayList2.get(i5);
                    i5++;
                    PendingTask pendingTask = (PendingTask) obj2;
                    if (pendingTask != null && pendingTask.kind == 0) {
                        AdScheduler executor = AdScheduler.getInstance();
                        AdLoadManager controller = (AdLoadManager) pendingTask.target;
                        // The controller's backgroundTask is cancelled before any deferred show is
                        // posted.
                        executor.cancelPending(controller.backgroundTask);
                        AdLoadManager.getAdConfig().getClass();
                        // pendingShow is set in onActivityStarted when no dialog can be presented.
                        // It is consumed here, so the deferred show is posted once, with a delay
                        // of 100.
                        if (controller.pendingShow) {
                            controller.pendingShow = false;
                            AdScheduler.getInstance().postDelayed(100L, controller.onShowRunnable);
                        }
                    }
                }
                // State 2 records that the resume path ran last.
                BaseApplication.foregroundState = 2;
            } else {
                // This cancels the check posted by onActivityPaused, so a pause followed by a
                // resume within 700 ms counts as no departure.
                baseApplication.mainHandler.removeCallbacks(baseApplication.checkRunnable);
            }
        }
        // currentActivity is set after the listeners and counters, so the previous value stays in
        // place while they run.
        baseApplication.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ArrayList arrayList = this.tracker.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).getClass();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        BaseApplication baseApplication = this.tracker;
        ArrayList arrayList = baseApplication.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).onActivityStarted(activity);
        }
        // pauseCount counts started-but-not-stopped activities. Reaching 1 with backgroundEnabled
        // set runs the resume-ad logic below once per setting of that flag.
        int i2 = baseApplication.pauseCount + 1;
        baseApplication.pauseCount = i2;
        if (i2 == 1 && baseApplication.backgroundEnabled) {
            baseApplication.backgroundEnabled = false;
            // XOR-decodes an obfuscated string whose result is not used
            byte[] bArr = new byte[0];
            byte[] bArr2 = new byte[0];
            int i3 = 0;
            int i4 = 0;
            while (i3 < bArr.length) {
                if (i4 >= 8) {
                    i4 = 0;
                }
                bArr[i3] = (byte) (bArr[i3] ^ bArr2[i4]);
                i3++;
                i4++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bArr, charset);
            ArrayList arrayList2 = baseApplication.pendingTasks;
            int size2 = arrayList2.size();
            int i5 = 0;
            while (i5 < size2) {
                Object obj2 = arrayList2.get(i5);
                i5++;
                PendingTask pendingTask = (PendingTask) obj2;
                // Only kind-0 tasks are handled, and their target is treated as an AdLoadManager.
                if (pendingTask == null || pendingTask.kind != 0) {
                    continue;
                }
                AdLoadManager controller = (AdLoadManager) pendingTask.target;
                RunnableTask reloadTask = controller.onLoadRunnable;
                RunnableTask showTask = controller.onShowRunnable;
                AdLoadManager.getAdConfig().getClass();
                // pendingShow is reset before deciding, so a show deferred earlier does not carry
                // into this pass unless it is set again further down.
                controller.pendingShow = false;
                AtomicBoolean armed = controller.armed;
                // A controller that is not armed is skipped. armed is cleared below, so each
                // arming allows one pass.
                if (!armed.get()) {
                    byte[] bArr3 = new byte[0];
                    byte[] bArr4 = new byte[0];
                    int i6 = 0;
                    int i7 = 0;
                    while (i6 < bArr3.length) {
                        if (i7 >= 8) {
                            i7 = 0;
                        }
                        bArr3[i6] = (byte) (bArr3[i6] ^ bArr4[i7]);
                        i6++;
                        i7++;
                    }
                    Charset charset1 = StandardCharsets.UTF_8;
                    new String(bArr3, charset1);
                    continue;
                }
                armed.set(false);
                // Any resume or show runnable still queued from an earlier pass is cancelled
                // before new ones are scheduled.
                AdScheduler.getInstance().cancelPending(controller.onResumeRunnable);
                AdScheduler.getInstance().cancelPending(showTask);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                AdLoadManager.getAdConfig().getClass();
                boolean suppressNext = controller.suppressNext;
                // suppressNext skips a pass only while another ad is showing. With none showing,
                // it is cleared and this pass proceeds.
                if (suppressNext && !ShowState.showing) {
                    byte[] bArr3 = new byte[0];
                    byte[] bArr4 = new byte[0];
                    int i6 = 0;
                    int i7 = 0;
                    while (i6 < bArr3.length) {
                        if (i7 >= 8) {
                            i7 = 0;
                        }
                        bArr3[i6] = (byte) (bArr3[i6] ^ bArr4[i7]);
                        i6++;
                        i7++;
                    }
                    Charset charset1 = StandardCharsets.UTF_8;
                    new String(bArr3, charset1);
                    controller.suppressNext = false;
                    suppressNext = false;
                }
                // If it is still set, an ad is showing, so this controller is skipped.
                if (suppressNext) {
                    byte[] bArr3 = new byte[0];
                    byte[] bArr4 = new byte[0];
                    int i6 = 0;
                    int i7 = 0;
                    while (i6 < bArr3.length) {
                        if (i7 >= 8) {
                            i7 = 0;
                        }
                        bArr3[i6] = (byte) (bArr3[i6] ^ bArr4[i7]);
                        i6++;
                        i7++;
                    }
                    Charset charset1 = StandardCharsets.UTF_8;
                    new String(bArr3, charset1);
                    continue;
                }
                long interval = RemoteSettings.INSTANCE.current().interval;
                AdLoadManager.getAdConfig().getClass();
                // The pass proceeds only when the remote interval, less 1000 ms, has passed since
                // the last show. With an interval of 30000, a show 29500 ms ago gives 29500 >
                // 29000 and proceeds; a show 20000 ms ago does not, and the config callback branch
                // runs instead.
                if (System.currentTimeMillis() - ShowState.lastShownTime > interval - 1000L) {
                    // This labelled block lets the resume-listener check skip dialog handling
                    // while still reaching the load and show scheduling after the block.
                    showDialog: {
                        if (controller.isEnabled()) {
                            // A load with the primary id starts when neither id is ready;
                            // readiness is checked again after the block.
                            if (!controller.isReady(AdLoadManager.getAdConfig().primaryId, AdLoadManager.getAdConfig().secondaryId)) {
                                controller.load((Context) controller.contextRef.get(), AdLoadManager.getAdConfig().primaryId);
                            }
                            if (AdLoadManager.getAdConfig().resumeListener != null) {
                                ResumeListener listener = AdLoadManager.getAdConfig().resumeListener;
                                Activity activity1 = (Activity) controller.contextRef.get();
                                listener.getClass();
                                // The dialog is skipped while AppState reports suppression or
                                // LaunchCounter.count is 0, 1 or 2.
                                if (AppState.isSuppressed() || LaunchCounter.count <= 2) {
                                    break showDialog;
                                }
                            }
                            // The dialog path needs a presenter and no ad currently showing.
                            // Otherwise pendingShow defers the show to onActivityResumed.
                            if (AdLoadManager.getAdConfig().dialogPresenter != null && !ShowState.showing) {
                                controller.adShowing = true;
                                DialogPresenter presenter = AdLoadManager.getAdConfig().dialogPresenter;
                                Activity activity1 = (Activity) controller.contextRef.get();
                                AdLoadManager presenterOwner = (AdLoadManager) presenter.controller;
                                // The dialog is shown only on an activity that is neither
                                // destroyed nor finishing, because showing a dialog on a dead
                                // window can throw.
                                if (!activity1.isDestroyed() && !activity1.isFinishing()) {
                                    presenterOwner.getClass();
                                    AdConfig resumeConfig = AdLoadManager.getAdConfig();
                                    HashMap map = presenterOwner.dialogTimeouts;
                                    // A dialogMode of -1 turns the dialog off.
                                    if (resumeConfig.dialogMode != -1) {
                                        Dialog dialog = presenterOwner.dialog;
                                        // replace a dialog that is still showing
                                        if (dialog != null && dialog.isShowing()) {
                                            // The old dialog's timeout is cancelled and dropped
                                            // from the map before the dismiss, so it cannot fire
                                            // against the replacement dialog.
                                            AdScheduler.getInstance().cancelPending((Runnable) map.get(presenterOwner.dialog));
                                            map.remove(presenterOwner.dialog);
                                            presenter.dismiss();
                                        }
                                        Context context = (Context) presenterOwner.contextRef.get();
                                        int theme = AdLoadManager.getAdConfig().dialogTheme;
                                        (presenterOwner.dialog = new ResumeDialog(presenter, context, theme, 0)).show();
                                        // The timeout is posted with a delay of 7100 and stored
                                        // against this dialog, so a later replacement can cancel
                                        // it.
                                        DialogTimeout timeout = new DialogTimeout(presenter, 2);
                                        AdLoadManager.getAdConfig().getClass();
                                        AdScheduler.getInstance().postDelayed(7100L, timeout);
                                        map.put(presenterOwner.dialog, timeout);
                                    }
                                }
                            } else {
                                AdLoadManager.getAdConfig().getClass();
                                controller.pendingShow = true;
                            }
                        }
                    }
                    AdLoadManager.getAdConfig().getClass();
                    // If no ad is ready, the load time is stamped, isLoading is set and a load
                    // starts. reloadTask is then re-posted with a delay of 200, after cancelling
                    // any earlier copy so only one is queued.
                    if (!controller.isReady(AdLoadManager.getAdConfig().primaryId, AdLoadManager.getAdConfig().secondaryId)) {
                        controller.lastLoadTime = System.currentTimeMillis();
                        controller.isLoading.set(true);
                        controller.load((Context) controller.contextRef.get(), AdLoadManager.getAdConfig().primaryId);
                        AdScheduler.getInstance().cancelPending(reloadTask);
                        AdScheduler executor = AdScheduler.getInstance();
                        AdLoadManager.getAdConfig().getClass();
                        executor.postDelayed(200L, reloadTask);
                        continue;
                    }
                    // With an ad ready and no deferred show, showTask is posted with a delay of
                    // 1000. A deferred show is left to onActivityResumed.
                    if (!controller.pendingShow) {
                        AdScheduler executor = AdScheduler.getInstance();
                        AdLoadManager.getAdConfig().getClass();
                        executor.postDelayed(1000L, showTask);
                    }
                    continue;
                }
                if (AdLoadManager.getAdConfig().callback != null) {
                    AdLoadManager.getAdConfig().callback.getClass();
                    AdLoadManager.getAdConfig().callback.getClass();
                }
            }
            // State 1 records that the start path ran last.
            BaseApplication.foregroundState = 1;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        BaseApplication baseApplication = this.tracker;
        ArrayList arrayList = baseApplication.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ActivityCallbacks) obj).onActivityStopped(activity);
        }
        // This balances onActivityStarted before BaseApplication reacts in onAppForegrounded.
        baseApplication.pauseCount--;
        baseApplication.onAppForegrounded();
    }
}
