/*
 * Places each child at an x set by the style's alignment bias within the given width and a y taken
 * from a precomputed offset, in array order. The bias is applied around the centered gap.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ChildPlacer implements m51 {
    public final cq2[] children;
    public final LayoutStyle style;
    public final int width;
    public final z42 density;
    public final int[] offsets;

    public ChildPlacer(cq2[] children, LayoutStyle style, int width, z42 density, int[] offsets) {
        this.children = children;
        this.style = style;
        this.width = width;
        this.density = density;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object object) {
        bq2 measureScope = (bq2) object;
        cq2[] children = this.children;
        int index = 0;
        for (cq2 placeable : children) {
            int currentOffset = index + 1;
            placeable.h();
            ms1 layoutDirection = this.density.getLayoutDirection();
            sr alignment = this.style.alignment;
            int placeableWidth = placeable.a;
            float centeredOffset = (this.width - placeableWidth) / 2.0f;
            float bias = alignment.a;
            // The bias is mirrored for right-to-left layouts.
            if (layoutDirection != ms1.Ltr) {
                bias *= -1.0f;
            }
            // Example: width 100 and child width 40 give a centered offset of 30; bias -1 gives x
            // 0, bias 0 gives 30, bias 1 gives 60.
            float xPosition = (1.0f + bias) * centeredOffset;
            int roundedX = Math.round(xPosition);
            // offsets is indexed by child position, so it needs at least as many entries as
            // children.
            int roundedY = this.offsets[index];

            bq2.e(measureScope, placeable, roundedX, roundedY);
            index = currentOffset;
        }
        return UnitValue.INSTANCE;
    }

}
