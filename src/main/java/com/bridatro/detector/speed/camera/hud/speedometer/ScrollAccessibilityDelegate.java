/*
 * Accessibility delegate whose behavior depends on mode. In mode 2 the host must be a
 * NestedScrollView, reported as a ScrollView. Its events carry the scroll position and range, and
 * scroll actions move it one visible page. Node info for any mode other than 0 or 1 also gets
 * scroll actions that match the current position. Modes 0 and 1 only fill node info through
 * originalDelegate and clear the item info. Events and actions in modes other than 2 go to the
 * base class.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollAccessibilityDelegate extends AccessibilityBase {
    public final int mode;

    public ScrollAccessibilityDelegate(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.mode) {
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // The view counts as scrollable only when its scroll range is above zero, meaning
                // the content is taller than the viewport.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo nodeInfo) {
        switch (this.mode) {
            case 0: {
                this.originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
                nodeInfo.setItemInfo(null);
                return;
            }
            case 1: {
                this.originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
                nodeInfo.setItemInfo(null);
                return;
            }
            // Reached by mode 2 and by any mode other than 0 or 1, so all of these need a
            // NestedScrollView host.
            default:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                nodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view, or one with a scroll range of zero, is not marked scrollable
                // and gets no scroll actions.
                if (nestedScrollView.isEnabled()) {
                    int i = nestedScrollView.getScrollRange();
                    if (i > 0) {
                        nodeInfo.setScrollable(true);
                        // Backward actions are offered only below the top and forward ones only
                        // above the range. Example: with range 500, scrollY 0 offers only forward
                        // and down, and scrollY 500 offers only backward and up.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.ACTION_SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.ACTION_SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < i) {
                            nodeInfo.addAction(NodeAction.ACTION_SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.ACTION_SCROLL_DOWN);
                        }
                    }
                }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        switch (this.mode) {
            case 2: {
                // The base handler runs first; scrolling is tried only when it did not consume the
                // action.
                boolean superResult = super.performAccessibilityAction(host, action, arguments);
                if (superResult) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                // The page size starts as the view height. It is replaced by the on-screen visible
                // height when the view has no transform and is at least partly visible.
                int i = nestedScrollView.getHeight();
                Rect visibleRect = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(visibleRect)) {
                    i = visibleRect.height();
                }
                // 4096 is AccessibilityNodeInfo.ACTION_SCROLL_FORWARD and 8192 below is
                // ACTION_SCROLL_BACKWARD; each is matched together with the scroll-down or
                // scroll-up action id.
                if (action == 4096 || action == android.R.id.accessibilityActionScrollDown) {
                    int n3 = i - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    int scrollRange = nestedScrollView.getScrollRange();
                    // Example: a visible height of 800 with 16 px of padding top and bottom gives
                    // a page of 768; from scrollY 0 with range 500, the target clamps to 500.
                    n3 = Math.min(nestedScrollView.getScrollY() + n3, scrollRange);
                    // If the view is already at the clamped target, nothing moves and false is
                    // returned.
                    if (n3 != nestedScrollView.getScrollY()) {
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(), n3 - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                    i = i - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Upward scrolling clamps at 0; for example, scrollY 300 with a page of 768
                    // targets 0.
                    int targetScrollY = Math.max(nestedScrollView.getScrollY() - i, 0);
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                // Other actions, and an upward action already at the top, return false.
                return false;
            }
            default:
                return super.performAccessibilityAction(host, action, arguments);
        }
    }
}
