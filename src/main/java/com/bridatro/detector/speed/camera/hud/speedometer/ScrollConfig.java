/*
 * Reads the platform's scroll friction once, when the class is first loaded.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
}
