/*
 * Runnable that carries one of two deferred ad actions, chosen by kind. Each action is guarded by
 * a token captured at creation and acts only if the token still equals the target's current
 * generation counter. Kind 0 puts an AdRequest2 into an AppOpenAdManager's deque, at the back or
 * the front, and skips duplicates; with a stale token it completes the request with 1 instead. Any
 * other kind finishes an AppOpenController load: it clears the loading state and, if a show is
 * pending for the controller's current live activity, either abandons it or shows the ad.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Generation value captured when the task was created and compared with the target's counter
     * at run time.
     */
    public final int token;
    public final Object argument;
    /**
     * For kind 0, true appends and false prepends; for the other kind, false abandons the pending
     * show and true attempts it.
     */
    public final boolean addToEnd;

    public QueuedTaskRunnable(final int token, final int kind, final Object target, final Object argument, final boolean addToEnd) {
        this.kind = kind;

        this.target = target;
        this.token = token;

        this.argument = argument;
        this.addToEnd = addToEnd;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                final AdRequest2 adRequest2 = (AdRequest2) argument;
                final boolean atEnd = addToEnd;
                if (token == appOpenAdManager.generation) {
                    final ArrayDeque queue = (ArrayDeque) appOpenAdManager.taskQueue.queue;
                    // contains compares with equals, so an equal request is never queued twice and
                    // the queue is left unchanged.
                    if (queue.contains(adRequest2)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        Objects.toString(adRequest2);
                    } else {
                        if (atEnd) {
                            queue.addLast(adRequest2);
                        } else {
                            queue.addFirst(adRequest2);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (atEnd) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        Objects.toString(adRequest2);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        queue.size();
                    }
                } else {
                    // XOR-decodes a message whose result is discarded
                    final byte[] data = {};
                    final byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    final Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // A token that no longer matches means a newer generation started, so the
                    // request is completed with 1 instead of being queued.
                    adRequest2.complete(1);
                }
                break;
            }
            default: {
                final AppOpenController appOpenController = (AppOpenController) target;
                // Unchecked cast: for non-zero kinds the argument must be a WeakReference to an
                // Activity, or a ClassCastException is thrown.
                final Reference<Activity> weakReference = (WeakReference<Activity>) argument;
                final boolean showNow = addToEnd;
                final AtomicBoolean adShowing = appOpenController.isShowing;
                if (token == appOpenController.loadGeneration) {
                    // The current generation's load has finished, so the loading flag and the
                    // pending load are cleared whether or not a show follows.
                    appOpenController.isLoadingAd = false;
                    appOpenController.pendingLoad = null;
                    final Activity activity = weakReference.get();
                    // If no show is pending, or the activity has been collected, nothing more
                    // happens.
                    if (appOpenController.pendingShow && activity != null) {
                        final Reference activityRef = appOpenController.activityRef;
                        // The ad is handled only for the exact activity the controller currently
                        // tracks, and only while that activity is alive; otherwise the method
                        // returns with pendingShow left as it was.
                        if (activityRef == null || activityRef.get() != activity || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) return;
                        if (!showNow) {
                            // XOR-decodes a message whose result is discarded
                            final byte[] data = {};
                            final byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            final Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            // With the show-now flag false, the pending show is abandoned: its
                            // flag and ad reference are cleared and the showing flag is reset.
                            appOpenController.pendingShow = false;
                            appOpenController.pendingAd = null;
                            adShowing.set(false);
                            return;
                        }
                        try {
                            // Any Throwable from showing is caught so that the state can be reset
                            // here; control then continues to the dialog check.
                            appOpenController.showAd(activity);
                        }
                        catch (final Throwable error) {
                            // XOR-decodes a message whose result is discarded
                            final byte[] data = {};
                            final byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            final Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            appOpenController.dialog = null;
                            appOpenController.pendingAd = null;
                            adShowing.set(false);
                        }
                        final Dialog dialog = appOpenController.dialog;
                        // A visible dialog means the ad is on screen, so the pending show is
                        // marked done; otherwise pendingShow stays true for a later attempt.
                        if (dialog != null && dialog.isShowing()) {
                            appOpenController.pendingShow = false;
                            return;
                        }
                        appOpenController.pendingShow = true;
                    }
                }
                break;
            }
        }
    }
}
