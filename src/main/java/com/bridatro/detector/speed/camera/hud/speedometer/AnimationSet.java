/*
 * Groups ViewAnimation objects so they can be started and cancelled together, applying a shared
 * start delay, interpolator and listener to each before starting its view's animator. The started
 * flag gates both methods: a second start does nothing until cancel clears it, and cancel does
 * nothing unless start has run.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationSet {
    public final ArrayList animators = new ArrayList<>();
    public Interpolator interpolator;
    public AnimationListener listener;
    public boolean started;
    /**
     * -1 means no shared delay; start applies the delay only when it is zero or more.
     */
    public long startDelay = -1L;
    /**
     * One UpdateListener built around this set; start attaches it to each animator when listener
     * is set, rather than attaching listener itself.
     */
    public final UpdateListener updateListener = new UpdateListener(this);

    public final void start() {
        if (this.started) {
            return;
        }
        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            ViewAnimation animator = (ViewAnimation) animators.get(i);
            i++;
            long delay = this.startDelay;
            if (delay >= 0L) {
                animator.setStartDelay(delay);
            }
            Interpolator interp = this.interpolator;
            if (interp != null) {
                // Views are held weakly, so a collected view is skipped for the interpolator and
                // start steps while its animator still receives the delay and listener.
                View targetView = (View) animator.viewRef.get();
                if (targetView != null) {
                    targetView.animate().setInterpolator(interp);
                }
            }
            if (this.listener != null) {
                animator.setListener(this.updateListener);
            }
            View targetView2 = (View) animator.viewRef.get();
            if (targetView2 != null) {
                targetView2.animate().start();
            }
        }
        // Set only after the loop, so an exception part way through leaves started false and a
        // later start walks every animator again.
        this.started = true;
    }

    public final void cancel() {
        if (!this.started) {
            return;
        }
        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            ViewAnimation animator = (ViewAnimation) animators.get(i);
            i++;
            animator.cancel();
        }
        // Clearing the flag lets a later start run the whole set again.
        this.started = false;
    }
}
