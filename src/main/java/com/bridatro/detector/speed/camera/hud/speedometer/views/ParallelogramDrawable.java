/*
 * Drawable that reports translucent opacity and builds a LinearGradient across the new bounds on
 * each bounds change. draw reads the width and height of the current bounds.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bridatro.detector.speed.camera.hud.speedometer.Checks;

@StabilityInferred(parameters = 0)
public final class ParallelogramDrawable extends Drawable {

    @Override
    public final void draw(Canvas canvas) {
        Checks.checkParameterIsNotNull(canvas, "canvas");
        Rect bounds = getBounds();
        Checks.checkExpressionValueIsNotNull(bounds, "getBounds(...)");
        bounds.width();
        bounds.height();
        throw null;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Checks.checkParameterIsNotNull(rect, "bounds");
        super.onBoundsChange(rect);
        // The gradient runs from the top-left to the bottom-right corner of the bounds, and CLAMP
        // extends its edge colors beyond those points.
        new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, 0, 0, Shader.TileMode.CLAMP);
        throw null;
    }

    @Override
    public final void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    /**
     * TRANSLUCENT tells the framework that some pixels may be partly transparent, so views beneath
     * are still drawn.
     */
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
