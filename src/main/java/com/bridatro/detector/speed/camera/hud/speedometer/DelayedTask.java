/*
 * Runnable that branches on a mode number fixed at construction. Mode 0 runs an app-open flow for
 * an AppOpenController held in a ControllerHolder, while modes 1 to 3 and every other value pass
 * the target and the enabled flag to a static method of an ad SDK class, the default treating the
 * target as a WebView. In mode 0, with a live activity and the flag set, a controller that is not
 * busy either proceeds directly or, when its config mode matches a fixed string, starts a one-time
 * Play Core update-info request whose outcome reaches a shared RetryTask. Without a live activity,
 * or with the flag false, the controller's busy flag is cleared instead.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class DelayedTask implements Runnable {

    /**
     * Selects the branch in run(); 0 to 3 are handled explicitly and any other value falls to the
     * WebView case.
     */
    public final int mode;
    /**
     * Cast differently per mode: ControllerHolder for 0, the ad SDK types for 1 to 3 and WebView
     * otherwise, so a mismatched type throws ClassCastException in run().
     */
    public final Object target;
    /**
     * Forwarded as is in modes other than 0; in mode 0 it must be true, together with a live
     * activity, for the app-open flow to start.
     */
    public final boolean enabled;

    public DelayedTask(int mode, Object target, boolean enabled) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        boolean enabled = this.enabled;
        switch (this.mode) {
            case 0: {
                ControllerHolder controllerHolder = (ControllerHolder) this.target;
                // A null reference, a cleared one or a false flag all take the else branch, which
                // resets busy.
                Reference activityRef = ((AppOpenController) controllerHolder.value).activityRef;

                if (activityRef != null && activityRef.get() != null && enabled) {
                    AppOpenController instance = AppOpenController.instance;
                    byte[] text = {-66, 70, 9, 79, -1, -105, 9, 78, -67, 74, 7, 76, -37, -57, 10, 115, -94, 89, 39, 72, -50, -78, 9, 127, -84, 90, 3, 24, -41, -108, 42, 115, -94, 89, 15, 86, -39, -57, 68, 59};
                    byte[] textKey = {-51, 46, 102, 56, -66, -25, 121, 27};
                    for (int i = 0, j = 0; i < 40; i++, j++) {
                        if (j >= 8) {
                            j = 0;
                        }
                        text[i] = (byte) (text[i] ^ textKey[j]);
                    }
                    new String(text, StandardCharsets.UTF_8);
                    ((AppOpenController) controllerHolder.value).busy.get();
                    // Continues only while the controller is not busy; if busy is already true
                    // this run does nothing more.
                    if (!((AppOpenController) controllerHolder.value).busy.get()) {
                        AppOpenController controller = (AppOpenController) controllerHolder.value;
                        Activity activity = (Activity) controller.activityRef.get();
                        // Without a config the update check is skipped and the controller proceeds
                        // straight away with the activity, which is null if the reference was
                        // cleared after the check above.
                        if (controller.config != null) {
                            byte[] expected = {-10, 13, 108, -109, -85, 73};
                            byte[] expectedKey = {-93, 125, 8, -14, -33, 44, 113, -81};
                            for (int i = 0, j = 0; i < 6; i++, j++) {
                                if (j >= 8) {
                                    j = 0;
                                }
                                expected[i] = (byte) (expected[i] ^ expectedKey[j]);
                            }
                            // The string built from expected is compared with config.mode; when
                            // they differ, control drops through to proceed(activity) below.
                            if (new String(expected, StandardCharsets.UTF_8).equals(controller.config.mode)) {
                                // compareAndSet lets the update check start at most once per
                                // controller; a later run reaching this point returns without
                                // proceeding.
                                if (!controller.updateCheckStarted.compareAndSet(false, true)) {
                                    return;
                                }
                                // Holds the activity only weakly for the RetryTask, so the task
                                // does not keep it reachable.
                                WeakReference weakReference = new WeakReference(activity);

                                // Double-checked lazy creation of the shared oh1 instance, locking
                                // on the class so concurrent runs create only one.
                                if (oh1.instance == null) {
                                    synchronized (oh1.class) {
                                        if (oh1.instance == null) {
                                            oh1.instance = new oh1();
                                        }
                                    }
                                }
                                oh1 updateHelper = oh1.instance;
                                boolean required = controller.config.required;
                                // RetryTask with code 22 is the shared outcome callback: it goes
                                // to oh1.notifyResult on a setup error or an unusable activity,
                                // and to both listeners of the update task.
                                RetryTask retryTask = new RetryTask(22, controller, weakReference);
                                updateHelper.getClass();

                                // The request needs a usable activity; null, finishing or
                                // destroyed skips to notifyResult at the end of this block.
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    PlayCoreManager playCoreManager;

                                    try {
                                        playCoreManager = updateHelper.updateManager;

                                        // Same double-checked pattern, guarded by
                                        // updateHelper.lock, so the Play Core manager is built
                                        // once and then cached on updateHelper.
                                        if (playCoreManager == null) {

                                            synchronized (updateHelper.lock) {
                                                playCoreManager = updateHelper.updateManager;
                                                if (playCoreManager == null) {
                                                    Context applicationContext = activity.getApplicationContext();

                                                    // Falls back to the activity itself as the context
                                                    // when no application context is available.
                                                    if (applicationContext == null) {
                                                        applicationContext = activity;
                                                    }
                                                    playCoreManager = PlayCoreFactory.K(applicationContext);
                                                    updateHelper.updateManager = playCoreManager;
                                                }
                                            }
                                        }
                                    } catch (Throwable error) {
                                        // Any Throwable while building the manager ends the flow
                                        // by notifying retryTask, so a result is still delivered.
                                        byte[] errorText = {-79, -126, 56, -11, 83, -103, 97, 114, -94, -128, 8, -28, 67, -99, 53, 86, -97, -111, 51, -11, 64, -103, 51, 19, -76, -111, 52, -8, 66, -104, 123, 19};
                                        byte[] errorKey = {-46, -16, 93, -108, 39, -4, 65, 51};
                                        for (int i = 0, j = 0; i < 32; i++, j++) {
                                            if (j >= 8) {
                                                j = 0;
                                            }
                                            errorText[i] = (byte) (errorText[i] ^ errorKey[j]);
                                        }
                                        new String(errorText, StandardCharsets.UTF_8);
                                        error.toString();
                                        oh1.notifyResult(retryTask);
                                        return;
                                    }
                                    UpdateService updateService = playCoreManager.a;
                                    String packageName = playCoreManager.c.getPackageName();
                                    PlayLogger playLogger = UpdateService.e;
                                    UpdateSession updateSession = updateService.a;
                                    Task task;

                                    // With no update session the task fails at once with
                                    // ErrorCode(-9) and nothing is posted.
                                    if (updateSession == null) {
                                        Object[] args = {-9};
                                        // Priority 6 is Log.ERROR, so the error line is written
                                        // only when the PlayCore tag is loggable at that level.
                                        if (Log.isLoggable("PlayCore", 6)) {
                                            PlayLogger.c(playLogger.b, "onError(%d)", args);
                                        } else {
                                            playLogger.getClass();
                                        }
                                        task = Tasks.forException(new ErrorCode(-9));
                                    } else {
                                        playLogger.b("requestUpdateInfo(%s)", packageName);
                                        // This one TaskCompletionSource is handed to both
                                        // UpdateTasks, and the task taken from it is what the
                                        // listeners below observe; the outer task is posted
                                        // through updateSession.a().
                                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                                        UpdateTask innerTask = new UpdateTask(updateService, taskCompletionSource, packageName, taskCompletionSource);
                                        UpdateTask updateTask = new UpdateTask(updateSession, taskCompletionSource, taskCompletionSource, innerTask);
                                        updateSession.a().post(updateTask);
                                        task = taskCompletionSource.getTask();
                                    }

                                    // Success goes to IntentResultListener with the activity, the
                                    // required flag and retryTask; failure goes to FailureListener
                                    // with code 8 and the same retryTask.
                                    task.addOnSuccessListener(new IntentResultListener(updateHelper, activity, required, retryTask)).addOnFailureListener(new FailureListener(8, updateHelper, retryTask));
                                    return;
                                }
                                byte[] invalidText = {66, -43, 38, 111, -93, 105, -27, 67, 3, -61, 60, 103, -93, 97, -8, 86, 66, -44, 62, 99};
                                byte[] invalidKey = {35, -74, 82, 6, -43, 0, -111, 58};
                                for (int i = 0, j = 0; i < 20; i++, j++) {
                                    if (j >= 8) {
                                        j = 0;
                                    }
                                    invalidText[i] = (byte) (invalidText[i] ^ invalidKey[j]);
                                }
                                new String(invalidText, StandardCharsets.UTF_8);
                                oh1.notifyResult(retryTask);
                                return;
                            }
                        }
                        // Reached when there is no config or its mode differs from the expected
                        // string.
                        controller.proceed(activity);
                    }
                } else {
                    // Reached when the activity is gone or enabled is false; busy is set to false
                    // so a later run can pass the busy check again.
                    AppOpenController instance = AppOpenController.instance;
                    byte[] text = {-79, -96, -32, 71, -67, 107, 111, -64, -78, -84, -18, 68, -103, 59, 108, -3, -83, -65, -50, 64, -116, 78, 111, -15, -93, -68, -22, 16, -110, 116, 107, -75, -79, -96, -32, 71, -36};
                    byte[] textKey = {-62, -56, -113, 48, -4, 27, 31, -107};
                    for (int i = 0, j = 0; i < 37; i++, j++) {
                        if (j >= 8) {
                            j = 0;
                        }
                        text[i] = (byte) (text[i] ^ textKey[j]);
                    }
                    new String(text, StandardCharsets.UTF_8);
                    ((AppOpenController) controllerHolder.value).busy.set(false);
                }
                return;
            }
            // Modes 1 to 3 forward the flag to static helpers of ad SDK classes, and the cast in
            // each case fixes which type target must be.
            case 1:
                com.applovin.impl.adview.a.b((com.applovin.impl.adview.a) this.target, enabled);
                return;
            case 2:
                com.mbridge.msdk.system.a.c((com.mbridge.msdk.system.a) this.target, enabled);
                return;
            case 3:
                com.applovin.impl.q4.k((com.applovin.impl.q4) this.target, enabled);
                return;
            // Any mode outside 0 to 3, negatives included, treats target as a WebView.
            default:
                com.applovin.impl.t8.c((WebView) this.target, enabled);
                return;
        }
    }
}
