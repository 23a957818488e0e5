/*
 * A CardView subclass adding nothing but the context-and-attributes constructor that layout
 * inflation calls.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class RadiusCardView extends CardView {
    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
