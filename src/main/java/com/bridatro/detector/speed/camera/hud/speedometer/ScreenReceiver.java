package com.bridatro.detector.speed.camera.hud.speedometer;

/** Told by ScreenStateReceiver when the connection changes: 0 when Wi-Fi or mobile comes up, 1 when it goes offline. */
public interface ScreenReceiver {
    void a(int state);
}
