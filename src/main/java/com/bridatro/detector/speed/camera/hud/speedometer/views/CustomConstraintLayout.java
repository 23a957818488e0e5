/*
 * A ConstraintLayout subclass with only the two-argument constructor used when inflating from XML;
 * it changes nothing in layout or drawing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomConstraintLayout extends ConstraintLayout {
    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
