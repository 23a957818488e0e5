/*
 * Declares creating and finding a view, each given a view source.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

public interface ViewProvider {
    View createView(ViewSource holder);

    View findView(ViewSource holder);
}
