/*
 * A Canvas whose hardware-acceleration check always returns true.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
