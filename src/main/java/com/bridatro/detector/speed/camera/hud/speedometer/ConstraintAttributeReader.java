/*
 * Reads attributes from an XML element through the layoutRange styleable: a resource reference at
 * index 0 and four margin dimensions at indices 1 to 4. Each margin stays NaN when its attribute
 * is absent, so callers can tell an unset margin from zero. When the reference points to a layout,
 * that layout is inflated and captured in a ConstraintSnapshot during construction.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintAttributeReader {
    /**
     * getDimension falls back to the current value, so a margin missing from the XML keeps NaN.
     */
    public float prop_layout_marginTop = Float.NaN;
    public float prop_layout_marginBottom = Float.NaN;
    public float prop_layout_marginRight = Float.NaN;
    public float prop_layout_marginLeft = Float.NaN;

    /**
     * -1 means no resource reference was read.
     */
    public int layoutId = -1;

    public ConstraintAttributeReader(Context context, XmlResourceParser xmlPullParser) {
        AttributeSet attributeSet = Xml.asAttributeSet(xmlPullParser);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.layoutRange);
        int indexCount = typedArray.getIndexCount();
        // getIndexCount and getIndex cover only the attributes present in the XML, so the fields
        // for missing attributes keep their defaults.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                this.layoutId = typedArray.getResourceId(index, this.layoutId);
                // The type name decides whether the reference is inflated below; a reference of
                // any other type is still stored in layoutId.
                String type = context.getResources().getResourceTypeName(this.layoutId);
                context.getResources().getResourceName(this.layoutId);

                if ("layout".equals(type)) {
                    // The referenced layout must have a ConstraintLayout root, because the
                    // inflated view is cast to it.
                    new ConstraintSnapshot().capture((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            } else if (index == 1) {
                prop_layout_marginTop = typedArray.getDimension(index, prop_layout_marginTop);
            } else if (index == 2) {
                prop_layout_marginBottom = typedArray.getDimension(index, prop_layout_marginBottom);
            } else if (index == 3) {
                prop_layout_marginRight = typedArray.getDimension(index, prop_layout_marginRight);
            } else if (index == 4) {
                prop_layout_marginLeft = typedArray.getDimension(index, prop_layout_marginLeft);
            }
        }
        // The TypedArray is released only after all of its indices have been read, and it must not
        // be used after this.
        typedArray.recycle();
    }

}
