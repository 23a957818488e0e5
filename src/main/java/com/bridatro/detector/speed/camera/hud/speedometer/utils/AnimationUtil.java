/*
 * Builds an endless pulse animator for a view: values run 1.0 → 0.95 → 1.0 in each 833 ms cycle,
 * and every update goes to a PulseUpdateListener for the button. When a Lifecycle is given, an
 * observer pauses the animator on pause, resumes it on resume and cancels it on destroy. The
 * animator is returned unstarted, so the caller must start it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bridatro.detector.speed.camera.hud.speedometer.Checks;
import com.bridatro.detector.speed.camera.hud.speedometer.PulseUpdateListener;

@StabilityInferred(parameters = 1)
public final class AnimationUtil {
    public static ValueAnimator createSubButtonAnimator(Lifecycle lifecycle, View button) {
        // button must be non-null. lifecycle may be null, and then nothing cancels the endless
        // loop except the caller.
        Checks.requireNamed(button, "button");
        // The three values are spread evenly over one duration, so the value reaches 0.95 halfway,
        // about 416 ms in, and returns to 1.0 at the end.
        final ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.95f, 1.0f);
        animator.addUpdateListener(new PulseUpdateListener(button, 2));
        // INFINITE with RESTART begins each cycle again from 1.0. Because the first and last
        // values match, the loop shows no jump.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(833);
        if (lifecycle != null) {
            // pause, resume and cancel the animation with the lifecycle
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public final void onCreate(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                }

                @Override
                public final void onDestroy(LifecycleOwner owner) {
                    Checks.requireNamed(owner, "owner");
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    // Cancelling ends the infinite repeat; otherwise the animator would keep
                    // running after the owner is destroyed.
                    animator.cancel();
                }

                @Override
                public final void onPause(LifecycleOwner owner) {
                    Checks.requireNamed(owner, "owner");
                    DefaultLifecycleObserver.super.onPause(owner);
                    // pause takes effect only on a started animator; resume continues from where
                    // the pause left it.
                    animator.pause();
                }

                @Override
                public final void onResume(LifecycleOwner owner) {
                    Checks.requireNamed(owner, "owner");
                    DefaultLifecycleObserver.super.onResume(owner);
                    animator.resume();
                }

                @Override
                public final void onStart(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStart(owner);
                }

                @Override
                public final void onStop(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }
            });
        }
        return animator;
    }
}
