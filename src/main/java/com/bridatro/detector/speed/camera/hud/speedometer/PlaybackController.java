/*
 * Forwards play, pause, stop and reset to the PlaybackHandle held in instance, calling copyOnWrite
 * before each forwarded call so every operation goes through the same step first.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class PlaybackController extends ControllerBase {
    public final void play() {
        copyOnWrite();
        ((PlaybackHandle) this.instance).play();
    }

    public final void pause() {
        copyOnWrite();
        ((PlaybackHandle) this.instance).pause();
    }

    public final void stop() {
        copyOnWrite();
        ((PlaybackHandle) this.instance).stop();
    }

    public final void reset() {
        copyOnWrite();
        ((PlaybackHandle) this.instance).reset();
    }

    public PlaybackController(ControllerOwner controllerOwner) {
        super(controllerOwner);
    }
}
