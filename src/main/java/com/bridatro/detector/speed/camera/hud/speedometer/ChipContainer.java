/*
 * A ViewGroup that starts with one ItemView child, tracked in both items and visibleItems, plus a
 * ViewPool created with 16. It always measures as 0 by 0, does no layout and ignores requestLayout
 * calls.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ChipContainer extends ViewGroup {
    public final int maxItems;
    public final ArrayList items;
    public int selectedIndex;
    public final ArrayList visibleItems;
    public final ViewPool viewPool;

    public ChipContainer(Context context) {
        super(context);
        maxItems = 5;
        items = new ArrayList();
        visibleItems = new ArrayList();
        viewPool = new ViewPool(16);
        // With clipping off, children can draw outside this group's zero-size bounds.
        setClipChildren(false);
        ItemView itemView = new ItemView(context);
        addView(itemView);
        items.add(itemView);
        visibleItems.add(itemView);
        selectedIndex = 1;

        int hideInInspectorTag = R.id.hide_in_inspector_tag;
        setTag(hideInInspectorTag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
