/*
 * Reads styled attributes from an AttributeSet into the size, count, ratio and mode fields.
 * ATTRIBUTE_INDEX_MAP turns each styleable index into a case number, and readAttributes walks only
 * the attributes that are actually set, passing each field's current value as the default.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class AttributeParser {
    /**
     * Maps a styleable index to a case in readAttributes; for example index 2 goes to case 1
     * (size) and index 3 goes to case 6 (ratio). An unmapped index returns 0 and matches no case.
     */
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP;
    public float size;
    public int count;
    public float ratio;
    public int mode;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTRIBUTE_INDEX_MAP = sparseIntArray;
        sparseIntArray.append(2, 1);
        sparseIntArray.append(4, 2);
        sparseIntArray.append(5, 3);
        sparseIntArray.append(1, 4);
        sparseIntArray.append(0, 5);
        sparseIntArray.append(3, 6);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.VARIANT);
        // getIndexCount covers only attributes present in the set, so fields for absent attributes
        // keep their earlier values.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTRIBUTE_INDEX_MAP.get(index)) {
                case 1:
                    this.size = obtainStyledAttributes.getFloat(index, this.size);
                    break;
                case 2:
                    this.count = obtainStyledAttributes.getInt(index, this.count);
                    break;
                case 3:
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                    } else {
                        String modeName = ModeNames.values[obtainStyledAttributes.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // Mode is read through ValueParser with the current mode as the fallback.
                    this.mode = ValueParser.readValue(obtainStyledAttributes, index, this.mode);
                    break;
                case 6:
                    this.ratio = obtainStyledAttributes.getFloat(index, this.ratio);
                    break;
            }
        }
        // The TypedArray is recycled after the last read; it must not be read from after this
        // call.
        obtainStyledAttributes.recycle();
    }
}
