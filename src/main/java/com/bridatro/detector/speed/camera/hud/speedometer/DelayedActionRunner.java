/*
 * Runs one of two actions chosen by the action code. Code 0 recreates the activity. On API 28 and
 * up it calls recreate directly; on older releases it uses a reflection-based relaunch while a
 * lifecycle callback helper is registered, and falls back to a plain recreate when a piece is
 * missing or throws. Any other code treats the activity as a SplashActivity and drives startup: it
 * waits on the startup manager, resets the slot items, starts SDK or preloader work, and posts a
 * delayed PollingRunnable carrying the startup callback.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class DelayedActionRunner implements Runnable {
    public final int action;
    public final Activity activity;

    public DelayedActionRunner(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                Activity activityToRecreate = this.activity;

                // A finishing activity is left alone; no recreate or relaunch is tried.
                if (activityToRecreate.isFinishing()) {
                    return;
                }

                Handler mainHandler = ReflectionCache.mainHandler;
                Method relaunchMethod = ReflectionCache.relaunchMethod;

                int currentSdkInt = Build.VERSION.SDK_INT;

                // From API 28 the platform recreate is used directly, so none of the reflection
                // fields are touched.
                if (currentSdkInt >= 28) {
                    activityToRecreate.recreate();
                    return;
                }

                boolean canHandleConfigurationChange = currentSdkInt == 26 || currentSdkInt == 27;

                // Recreates the activity while lifecycle callbacks are registered; on API 26/27 the relaunch goes through reflection.
                if ((!canHandleConfigurationChange || relaunchMethod != null)
                        && (ReflectionCache.performStopMethod != null || ReflectionCache.performStopLegacyMethod != null)) {
                    // The hooked path needs one of the two stop methods; on API 26 and 27 it also
                    // needs relaunchMethod. When these are missing, control drops to the plain
                    // recreate at the end.
                    try {
                        // A null token or a null main thread object skips the hooked path and
                        // reaches the plain recreate.
                        Object token = ReflectionCache.tokenField.get(activityToRecreate);
                        if (token != null) {
                            Object mainThread = ReflectionCache.mainThreadField.get(activityToRecreate);
                            if (mainThread != null) {
                                Application application = activityToRecreate.getApplication();
                                LifecycleCallbacks2 callbacks = new LifecycleCallbacks2(activityToRecreate);
                                // The callbacks are registered before the relaunch, so they are
                                // already in place when it starts.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                // Posted rather than run inline, so the hook task goes through the
                                // main looper's queue.
                                mainHandler.post(new ActivityHookTask(1, callbacks, token));
                                try {
                                    if (canHandleConfigurationChange) {
                                        // The arguments must match relaunchMethod's reflected
                                        // signature. If the invoke throws, the finally block still
                                        // runs, the outer catch swallows the error, and the plain
                                        // recreate below runs.
                                        relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activityToRecreate.recreate();
                                    }
                                } finally {
                                    // Posted in finally, so the cleanup task is queued whether the
                                    // relaunch succeeds or throws.
                                    mainHandler.post(new CallbackTask(2, application, callbacks));
                                }
                                // Returning here skips the fallback recreate; only a failed check
                                // or a caught exception reaches it.
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // Falls back to a plain recreate() below.
                    }
                }

                activityToRecreate.recreate();
                return;
            }

            default: {
                // Any action other than 0 casts the activity to SplashActivity; any other activity
                // type throws ClassCastException.
                SplashActivity splashActivity = (SplashActivity) this.activity;
                StartupCoordinator coordinator = StartupCoordinator.instance;
                SplashCallback callback = new SplashCallback(splashActivity, 11);
                // With no manager set, nothing is started and the runnable just returns.
                if (coordinator.manager != null) {
                    StartupManager manager = coordinator.manager;
                    if (!manager.isReady()) {
                        // A manager that is not ready gets a StartupTask with the same callback
                        // queued on the TaskExecutor instead.
                        TaskExecutor.getInstance().execute(new StartupTask(0, manager, callback));
                    } else if ((RadarApp) manager.application == null) {
                        byte[] bs = {};
                        byte[] key = {};
                        int i1 = 0;
                        int i2 = 0;
                        while (i1 < 81) {
                            if (i2 >= 8) {
                                i2 = 0;
                            }
                            bs[i1] ^= key[i2];
                            i1++;
                            i2++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(bs, charset);
                    } else {
                        byte[] bs = {};
                        byte[] key = {};
                        int i1 = 0;
                        int i2 = 0;
                        while (i1 < 25) {
                            if (i2 >= 8) {
                                i2 = 0;
                            }
                            bs[i1] ^= key[i2];
                            i1++;
                            i2++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(bs, charset);
                        SdkManager.getInstance();
                        // The SDK session state and every slot item are reset before new work
                        // starts. The four named slots are null-checked, but items in the two slot
                        // groups are not, so each group slot must hold an item.
                        if (SdkManager.isEnabled()) {
                            SdkManager.getInstance();
                            SdkManager.getSession().state.reset();
                        }
                        if (manager.getConfig().primarySlot.item != null) {
                            manager.getConfig().primarySlot.item.reset();
                        }
                        if (manager.getConfig().extraSlot.item != null) {
                            manager.getConfig().extraSlot.item.reset();
                        }
                        if (manager.getConfig().secondarySlot.item != null) {
                            manager.getConfig().secondarySlot.item.reset();
                        }
                        if (manager.getConfig().tertiarySlot.item != null) {
                            manager.getConfig().tertiarySlot.item.reset();
                        }
                        ArrayList slots = manager.getConfig().slotGroup.slots;
                        int size = slots.size();
                        for (int i = 0; i < size; i++) {
                            ((Slot) slots.get(i)).item.reset();
                        }
                        ArrayList extraSlots = manager.getConfig().extraSlotGroup.slots;
                        int extraSize = extraSlots.size();
                        for (int i = 0; i < extraSize; i++) {
                            ((Slot) extraSlots.get(i)).item.reset();
                        }
                        SdkManager.getInstance();
                        // With the SDK enabled, it is initialized with the current session state
                        // and the primary item, if any, is preloaded. Otherwise the preloader
                        // starts under its own lock with no item.
                        if (SdkManager.isEnabled()) {
                            SdkManager sdkManager = SdkManager.getInstance();
                            RadarApp app = (RadarApp) manager.application;
                            SessionState state = SdkManager.getSession().state;
                            sdkManager.initialize(app, new InitRequest(state, false, true));
                            if (manager.getConfig().primarySlot.item != null) {
                                Preloader.getInstance().preload((RadarApp) manager.application, manager.getConfig().primarySlot.item);
                            }
                        } else {
                            Preloader preloader = Preloader.getInstance();
                            RadarApp app = (RadarApp) manager.application;
                            synchronized (preloader.lock) {
                                preloader.start(app, null);
                            }
                        }
                        // The PollingRunnable first runs initialDelayMillis after posting on a new
                        // main-looper Handler. It receives that handler, the current wall-clock
                        // time and timeoutMillis.
                        int timeoutMillis = manager.getConfig().timeoutMillis;
                        int initialDelayMillis = manager.getConfig().initialDelayMillis;
                        StartupCallbackTask callbackTask = new StartupCallbackTask(2, manager, callback);
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        long currentTimeMillis = System.currentTimeMillis();
                        handler.postDelayed(new PollingRunnable(callbackTask, currentTimeMillis, timeoutMillis, handler), initialDelayMillis);
                    }
                }
                return;
            }
        }

    }

}
