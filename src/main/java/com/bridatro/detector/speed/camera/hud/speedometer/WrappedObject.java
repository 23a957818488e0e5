package com.bridatro.detector.speed.camera.hud.speedometer;

public final class WrappedObject {

    public final ObjectWrapper wrapper;

    public WrappedObject(ObjectWrapper objectWrapper) {
        ObstructionChecker.checkNotNull(objectWrapper);
        this.wrapper = objectWrapper;
    }
}
