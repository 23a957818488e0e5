package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PickerScrollView extends View {
    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
