/*
 * Reads transform and elevation values from an AttributeSet into public fields. The static map
 * turns each attribute's index in Styleable.VIEW_ATTRIBUTES into a case label. loadFromAttributes
 * walks only the attributes that are actually set, so fields whose attributes are absent keep
 * their earlier values.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributes {
    /**
     * The key is the index returned by TypedArray.getIndex and the value is the case label; for
     * example, index 6 maps to 1 and sets progress, and index 10 maps to 11 and sets radius. An
     * index with no entry gets 0 from SparseIntArray.get, falls to default and is ignored.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    public float pivotY;
    public float pivotX;
    public float rotation;
    public float translationX;
    public float translationY;
    public float translationZ;
    public boolean hasElevation;
    public float scaleX;
    public float elevation;
    public float radius;
    public float progress;
    public float pivotOffset;

    static {
        ATTR_INDEX_MAP.append(6, 1);
        ATTR_INDEX_MAP.append(7, 2);
        ATTR_INDEX_MAP.append(8, 3);
        ATTR_INDEX_MAP.append(4, 4);
        ATTR_INDEX_MAP.append(5, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(1, 7);
        ATTR_INDEX_MAP.append(2, 8);
        ATTR_INDEX_MAP.append(3, 9);
        ATTR_INDEX_MAP.append(9, 10);
        ATTR_INDEX_MAP.append(10, 11);
    }

    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.VIEW_ATTRIBUTES);
        int n = typedArray.getIndexCount();
        int n2 = 0;
        // getIndexCount counts only the attributes present in the set, so for an empty set n is 0
        // and no field changes.
        while (n2 < n) {
            int n3 = typedArray.getIndex(n2);
            switch (ATTR_INDEX_MAP.get(n3)) {
                default: {
                    break;
                }
                case 11: {
                    // Only this attribute sets hasElevation, and nothing clears it. The elevation
                    // field read in case 9 leaves the flag untouched.
                    this.hasElevation = true;
                    this.radius = typedArray.getDimension(n3, this.radius);
                    break;
                }
                case 10: {
                    this.pivotOffset = typedArray.getDimension(n3, this.pivotOffset);
                    break;
                }
                case 9: {
                    this.elevation = typedArray.getDimension(n3, this.elevation);
                    break;
                }
                case 8: {
                    this.translationZ = typedArray.getDimension(n3, this.translationZ);
                    break;
                }
                case 7: {
                    this.translationY = typedArray.getDimension(n3, this.translationY);
                    break;
                }
                case 6: {
                    this.translationX = typedArray.getDimension(n3, this.translationX);
                    break;
                }
                case 5: {
                    // getFloat keeps the raw number, whereas getDimension converts units such as
                    // dp into pixels.
                    this.scaleX = typedArray.getFloat(n3, this.scaleX);
                    break;
                }
                case 4: {
                    this.rotation = typedArray.getFloat(n3, this.rotation);
                    break;
                }
                case 3: {
                    this.pivotY = typedArray.getFloat(n3, this.pivotY);
                    break;
                }
                case 2: {
                    this.pivotX = typedArray.getFloat(n3, this.pivotX);
                    break;
                }
                case 1: {
                    this.progress = typedArray.getFloat(n3, this.progress);
                }
            }
            ++n2;
        }
        // Returns the array to the framework for reuse, so it must not be read after this call.
        typedArray.recycle();
    }
}
