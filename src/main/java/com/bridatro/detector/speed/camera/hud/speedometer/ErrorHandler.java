package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ErrorHandler extends Observer {
    void onError(Throwable error);
}
