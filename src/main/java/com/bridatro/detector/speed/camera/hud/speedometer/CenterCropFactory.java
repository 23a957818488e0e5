package com.bridatro.detector.speed.camera.hud.speedometer;

public final class CenterCropFactory {
    public static final CenterCropFactory INSTANCE = new CenterCropFactory();

    public static Modifier create() {
        return new ResizeSpec(1.0f, true);
    }
}
