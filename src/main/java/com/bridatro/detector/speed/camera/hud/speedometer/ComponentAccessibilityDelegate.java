/*
 * Implements several unrelated accessibility delegates in one class and picks one by the kind code
 * given at construction: 0 for a PagerView, 1 for a CheckableImageButton, 2 for a
 * MaterialButtonToggleGroup, 3 for a datepicker l, and any other value for a
 * NavigationMenuItemView. Each callback switches on kind, casts target to the matching type, calls
 * the base behaviour first and then adjusts the event or node. A kind that does not match target's
 * real type fails with a ClassCastException at the cast.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ComponentAccessibilityDelegate extends AccessibilityBase {

    /**
     * Selects the switch branch in every callback; the value never changes after construction.
     */
    public final int kind;
    public final Object target;

    public ComponentAccessibilityDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only kinds 0 and 1 change the event; kinds 2, 3 and others get just the base behaviour.
        switch (this.kind) {
            case 0: {
                PagerView viewPager = (PagerView) this.target;
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(PagerView.class.getName());
                PagerAdapter pagerAdapter = viewPager.mAdapter;
                // A pager counts as scrollable only with more than one page: a null adapter or a
                // one-page adapter gives false.
                accessibilityEvent.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED. Only scroll events get the item
                // count and a from/to range, both set to the current page index.
                if (accessibilityEvent.getEventType() == 4096) {
                    PagerAdapter pagerAdapter2 = viewPager.mAdapter;
                    if (pagerAdapter2 != null) {
                        accessibilityEvent.setItemCount(pagerAdapter2.getCount());
                        accessibilityEvent.setFromIndex(viewPager.mCurItem);
                        accessibilityEvent.setToIndex(viewPager.mCurItem);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).c);
                return;
            }
            default: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        switch (this.kind) {
            case 0: {
                // The wrapped delegate fills the raw node first, so the class name and scroll
                // values set below overwrite whatever it set.
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setClassName(PagerView.class.getName());
                PagerView viewPager = (PagerView) this.target;
                PagerAdapter pagerAdapter = viewPager.mAdapter;
                nodeInfo.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // 4096 and 8192 are AccessibilityNodeInfo's scroll-forward and scroll-backward
                // actions. Each is offered only if the pager can move in that direction, so a
                // pager on its first page offers forward only.
                if (viewPager.canScrollHorizontally(1)) {
                    nodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.addAction(8192);
                    return;
                }
                return;
            }
            case 1: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                accessibilityNodeInfo.setCheckable(checkableImageButton.d);
                accessibilityNodeInfo.setChecked(checkableImageButton.c);
                return;
            }
            case 2: {
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                int i = MaterialButtonToggleGroup.k;
                int n = -1;
                // Finds view's position among the counted MaterialButton children that come before
                // it. With children [A, B, C] where only A passes c and view is C, the result is
                // 1. If view is not found or is not a MaterialButton, n stays -1.
                if (view instanceof MaterialButton) {
                    int count = 0;
                    for (int i2 = 0; i2 < materialButtonToggleGroup.getChildCount(); ++i2) {
                        View child = materialButtonToggleGroup.getChildAt(i2);
                        if (child == view) {
                            n = count;
                            break;
                        }
                        if (child instanceof MaterialButton && materialButtonToggleGroup.c(i2)) {
                            ++count;
                        }
                    }
                }
                final MaterialButton materialButton = (MaterialButton) view;
                nodeInfo.setCollectionItemInfo(ServiceHolder.obtainCollectionItemInfo(0, 1, n, 1, materialButton.m));
                return;
            }
            case 3: {
                this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                final com.google.android.material.datepicker.l switchToCalendar = (com.google.android.material.datepicker.l) this.target;
                // The hint text depends on whether k is visible: the toggle-to-year string when it
                // is, the toggle-to-day string otherwise.
                String error_msg = (switchToCalendar.k.getVisibility() == View.VISIBLE) ? switchToCalendar.getString(R.string.mtrl_picker_toggle_to_year_selection)
                                                                                       : switchToCalendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
                nodeInfo.setHintText(error_msg);
                return;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Every kind outside 0 to 3 ends here, so target must be a NavigationMenuItemView
                // for those values.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) this.target).x);
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int n, Bundle bundle) {
        // Only the pager kind handles actions itself; every other kind returns the base result.
        switch (this.kind) {
            case 0: {
                PagerView viewPager = (PagerView) this.target;
                final boolean b = super.performAccessibilityAction(view, n, bundle);
                final boolean b2 = true;
                boolean b4 = true;
                // If the base class already handled the action, it returns true without turning
                // the page.
                if (!b) {
                    final int n4 = 1;
                    boolean b5 = false;
                    switch (n) {
                        // Scroll-backward moves to the previous page and returns true. At the
                        // first page it returns false and leaves the page unchanged.
                        case 8192: {
                            if (viewPager.canScrollHorizontally(-1)) {
                                viewPager.setCurrentItem(viewPager.mCurItem - 1);
                                break;
                            }
                            b4 = false;
                            break;
                        }
                        // Scroll-forward moves to the next page only when the pager can scroll
                        // right; otherwise it returns false.
                        case 4096: {
                            if (viewPager.canScrollHorizontally(1)) {
                                viewPager.setCurrentItem(viewPager.mCurItem + n4);
                                b5 = b2;
                            }
                            return b5;
                        }
                        default:
                            b4 = false;
                            break;
                    }
                }
                return b4;
            }
            default: {
                return super.performAccessibilityAction(view, n, bundle);
            }
        }
    }
}
