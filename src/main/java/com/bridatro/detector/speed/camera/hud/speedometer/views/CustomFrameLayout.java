/*
 * FrameLayout subclass exposing the standard code and XML constructors plus a setActionUpListener
 * entry point.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout {
    public void setActionUpListener(Runnable listener) {
    }

    protected CustomFrameLayout() {
        super(null);
    }

    public CustomFrameLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this context-plus-attributes constructor.
     */
    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
