/*
 * Callback contract for start, stop, pause, resume and destroy, plus onEvent, which receives a
 * SessionInfo and two strings.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface LifecycleListener2 {
    public void onStart();

    public void onStop();

    public void onPause();

    public void onEvent(SessionInfo sessionInfo, String str, String str2);

    public void onResume();

    public void onDestroy();
}
