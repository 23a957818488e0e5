/*
 * A FrameLayout subclass built from a Context alone, with final setters that take an image scale
 * type and a media content object.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public final void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    }

    public final void setMediaContent(@NonNull MediaContent mediaContent) {
    }
}
