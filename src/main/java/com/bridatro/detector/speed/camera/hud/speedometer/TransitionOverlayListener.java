/*
 * Keeps a view in a container's overlay while a visibility animation runs, and removes it when the
 * animation or transition ends. While the view is attached, hostView is tagged under
 * R.id.save_overlay_view with it; detachOverlay clears the tag, removes the view and resets
 * overlayAttached. Pausing removes the view from the overlay, and resuming puts it back, or
 * cancels the animation if the view has meanwhile gained another parent.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionOverlayListener extends AnimatorListenerAdapter implements TransitionCallback {
    /**
     * Starts true so that a cancel arriving before any end still detaches, and it guards against
     * detaching twice.
     */
    public boolean overlayAttached;
    public final VisibilityTransition animator;
    public final ViewGroup container;
    public final View overlayView;
    public final View hostView;

    public TransitionOverlayListener(VisibilityTransition transition, ViewGroup viewGroup, View view, View view2) {
        overlayAttached = true;
        animator = transition;
        container = viewGroup;
        overlayView = view;
        hostView = view2;
    }

    @Override
    public final void onTransitionCancel(TransitionBase transition) {
        if (overlayAttached) {
            detachOverlay();
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        // Only the listener is removed; overlay cleanup is left to the animation callbacks.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(TransitionBase transition) {
    }

    public final void detachOverlay() {
        hostView.setTag(R.id.save_overlay_view, null);
        container.getOverlay().remove(overlayView);
        overlayAttached = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean canceled) {
        if (!canceled) {
            // The view is detached only when the flag is false, whereas the single-argument
            // onAnimationEnd detaches unconditionally.
            detachOverlay();
        }
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        container.getOverlay().remove(overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = overlayView;
        if (view.getParent() == null) {
            OverlayUtils.addToOverlay(container, view);
        } else {
            this.animator.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean resumed) {
        // When the flag is true, the tag and the overlay are restored and overlayAttached is set
        // again.
        if (resumed) {
            hostView.setTag(R.id.save_overlay_view, overlayView);
            OverlayUtils.addToOverlay(container, overlayView);
            overlayAttached = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        detachOverlay();
    }
}
