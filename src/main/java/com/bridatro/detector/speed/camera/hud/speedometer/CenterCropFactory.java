/*
 * Produces a modifier that sizes content to a 1:1 aspect ratio, trying height constraints first
 * because the flag is true.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;

public final class CenterCropFactory {
    public static final CenterCropFactory INSTANCE = new CenterCropFactory();

    public static Modifier create() {
        return AspectRatioKt.aspectRatio(Modifier.Companion, 1.0f, true);
    }
}
