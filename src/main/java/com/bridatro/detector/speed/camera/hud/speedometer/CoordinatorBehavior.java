/*
 * Base class for behaviors that a CoordinatorLayout applies to its children. Subclasses must
 * supply onLayoutChild. Most other callbacks default to doing nothing or returning false.
 * onNestedScroll reports all leftover scroll as consumed, and onSaveInstanceState returns the
 * empty saved state.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {

    public CoordinatorBehavior() {
    }

    /**
     * This is the only abstract method, so each concrete behavior must define how its child is
     * placed.
     */
    public abstract boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection);

    public boolean isViewDismissible(View child) {
        return false;
    }

    public void onViewDetached(View child) {}

    public void onAttachedToLayoutParams(BehaviorLayoutParams params) {}

    public boolean onRequestChildFocus(View child, View focusedChild) {
        return false;
    }

    public void onDetachedFromLayoutParams() {}

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec) {
        return false;
    }

    public boolean isChildBlocking(View child) {
        return false;
    }

    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            View target,
            int dx,
            int dy,
            int[] consumed,
            int type) {}

    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            int dxConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] consumed) {
        // Adds the unconsumed deltas into consumed, so the caller sees the whole scroll as taken.
        // For example, dxUnconsumed 5 and dyUnconsumed -12 turn {0, 0} into {5, -12}. consumed
        // needs at least two entries, and dxConsumed is not read.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onChildRemoved(CoordinatorLayout parent, View child) {}

    public void onRestoreInstanceState(View child, Parcelable state) {}

    public Parcelable onSaveInstanceState(View child) {
        // The empty state carries no data, which matches onRestoreInstanceState ignoring whatever
        // state it receives.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View child, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(View child, View target, int type) {}

    public boolean onTouchEventConsumed(View child, MotionEvent ev) {
        return false;
    }
}
