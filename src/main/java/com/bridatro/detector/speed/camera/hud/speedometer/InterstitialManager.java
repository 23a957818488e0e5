/*
 * Contract for a manager that is initialized with a context and config, reports readiness, can be
 * reset, and decides per request or display item whether to handle, show or hide it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

public interface InterstitialManager {
    boolean canHandle(ActionRequest request);

    void configure(ManagerConfig config, boolean enabled);

    void initialize(Context context, ManagerConfig config);

    boolean isReady();

    void reset();

    void setListener(ListenerCallback listener);

    boolean shouldHide(DisplayItem item);

    boolean shouldShow(DisplayItem item);
}
