/*
 * Observer contract that also declares a callback receiving a Throwable error.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import io.reactivex.Observer;

public interface ErrorHandler extends Observer {
    void onError(Throwable error);
}
