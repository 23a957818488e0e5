/*
 * A plain AppCompatTextView with only the two-argument constructor used when inflating from XML;
 * it adds no behaviour of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextView extends AppCompatTextView {
    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
