/*
 * Tracks a lifecycle owner's start and stop. The first onStart only clears firstStart. Each later
 * onStart counts as a return from the background, and the first two such returns, for non-VIP
 * users, launch SplashProActivity from the activity last pushed onto AppManager's stack. started
 * is true between onStart and onStop. requestCount is static, so every instance shares it for the
 * life of the process.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.AppManager;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import java.util.Vector;

@StabilityInferred(parameters = 0)
public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Returns from the background counted so far. Held here: AdInitConfigManager, whose open-ad gate
     * also reads the count, stays out of the build (a second copy of RadarApp's ad set-up).
     */
    public static int requestCount;

    /**
     * Stays true until the first onStart, so the initial launch is never counted as a return from
     * the background.
     */
    public boolean firstStart = true;
    public boolean started;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Checks.checkNotNullParameter(owner, "owner");
        if (this.firstStart) {
            this.firstStart = false;
        } else {
            // Back from background: show the splash over the top activity a limited number of times, unless premium
            if (++requestCount <= 2 && !CommonUtils.isVip()) {
                // The stack itself is read through the static field AppManager.activityStack, not
                // through this instance.
                AppManager.getInstance().getClass();
                Activity current = null;
                // lastElement throws on an empty stack. The catch then leaves current null, so
                // nothing is launched.
                try {
                    Vector stack = AppManager.activityStack;
                    if (stack != null) {
                        current = (Activity) stack.lastElement();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (current != null) {
                    // The found activity serves as the Intent's context, so the splash opens in
                    // that activity's task.
                    current.startActivity(new Intent(current, SplashProActivity.class));
                }
            }
        }
        // Set on every start, the first one included, after the splash decision.
        this.started = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Checks.checkNotNullParameter(owner, "owner");
        // Only the flag is cleared; requestCount and firstStart keep their values across stops.
        this.started = false;
    }

}
