/*
 * Draws a stroked path painted with a linear or radial gradient whose colors and end points are
 * animated. The constructor attaches three keyframe animations (colors, start point, end point) to
 * the layer, with this object as their update listener. On each draw, computeCacheKey folds the
 * three animations' progress into an int. That key picks a cached shader or builds and stores a
 * new one, and the shader then gets the draw matrix and is set on the inherited paint before the
 * base class strokes. When a color value callback is set, resolveColors substitutes its colors for
 * the animated ones.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends StrokeContentBase {
    public final String name;
    public final int gradientType;
    public final int cacheSteps;
    public final LongKeyCache linearShaderCache;
    public final LongKeyCache radialShaderCache;
    public final RectF bounds;
    public final boolean hidden;
    public final ValueKeyframeAnimation startPointAnimation;
    public final ValueKeyframeAnimation endPointAnimation;
    public final ValueKeyframeAnimation colorAnimation;
    public ValueCallbackAnimation colorCallback;

    public GradientStrokeContent(final AnimatedDrawable drawable, final Layer layer, final GradientStrokeSpec spec) {
        super(drawable, layer, toCap(TextBuilder.toIndex(spec.capType)), toJoin(TextBuilder.toIndex(spec.joinType)), spec.miterLimit, spec.opacity, spec.width, spec.lineDashPattern, spec.dashOffset);
        this.linearShaderCache = new LongKeyCache(null);
        this.radialShaderCache = new LongKeyCache(null);
        this.bounds = new RectF();
        this.name = spec.name;
        this.gradientType = spec.gradientType;
        this.hidden = spec.hidden;
        // Progress steps per animation used by the cache key: duration in frames divided by 32,
        // truncated. A 96-frame composition gives 3; anything under 32 frames gives 0, so every
        // key becomes 17 and one shader per gradient type is reused.
        this.cacheSteps = (int) (drawable.composition.getDurationFrames() / 32.0f);
        (this.colorAnimation = (ValueKeyframeAnimation) spec.gradient.createAnimation()).addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        (this.startPointAnimation = (ValueKeyframeAnimation) spec.startPoint.createAnimation()).addUpdateListener(this);
        layer.addAnimation(this.startPointAnimation);
        (this.endPointAnimation = (ValueKeyframeAnimation) spec.endPoint.createAnimation()).addUpdateListener(this);
        layer.addAnimation(this.endPointAnimation);
    }

    private static Paint.Cap toCap(final int i) {
        // Index 0 maps to BUTT, 1 to ROUND, and any other value to SQUARE.
        return (i != 0) ? ((i != 1) ? Paint.Cap.SQUARE : Paint.Cap.ROUND) : Paint.Cap.BUTT;
    }

    private static Paint.Join toJoin(int n) {
        if (n == 0) {
            return Paint.Join.MITER;
        }
        if (n == 1) {
            return Paint.Join.ROUND;
        }
        // Indices outside 0 to 2 yield null rather than a join.
        if (n != 2) {
            return null;
        }
        return Paint.Join.BEVEL;
    }

    @Override
    public final void setValueCallback(final PropertyCallback callback, final Object property) {
        super.setValueCallback(callback, property);
        // Only the gradient-color property gets extra handling here. Any earlier color callback is
        // removed from the layer before the new one is added, so at most one is attached.
        if (property == Property.GRADIENT_COLOR) {
            if (this.colorCallback != null) {
                this.layer.removeAnimation(this.colorCallback);
            }
            this.colorCallback = new ValueCallbackAnimation(callback, null);
            this.colorCallback.addUpdateListener(this);
            this.layer.addAnimation(this.colorCallback);
        }
    }

    public final int[] resolveColors(final int[] array) {
        final ValueCallbackAnimation colorCallback = this.colorCallback;
        int[] array2 = array;
        if (colorCallback != null) {
            final Integer[] array3 = (Integer[]) colorCallback.getValue();
            // With equal lengths the passed-in array, the animated GradientColor's own colors, is
            // overwritten in place; otherwise a new array of the callback's length is returned and
            // the input is left untouched.
            if (array.length == array3.length) {
                for (int i = 0; i < array.length; ++i) {
                    array[i] = array3[i];
                }
                array2 = array;
            }
            else {
                array2 = new int[array3.length];
                for (int j = 0; j < array3.length; ++j) {
                    array2[j] = array3[j];
                }
            }
        }
        return array2;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void drawContent(final Canvas canvas, final Matrix matrix, final int n) {
        if (this.hidden) {
            return;
        }
        this.getBounds(this.bounds, matrix, false);
        final int computeCacheKey = this.computeCacheKey();
        Shader shader;
        // Type 1 selects a linear gradient; every other value draws a radial one.
        if (this.gradientType == 1) {
            shader = (LinearGradient) this.linearShaderCache.get(computeCacheKey);
            if (shader == null) {
                final PointF pointF = (PointF) this.startPointAnimation.getValue();
                final PointF pointF2 = (PointF) this.endPointAnimation.getValue();
                final GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
                shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, this.resolveColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                this.linearShaderCache.put(computeCacheKey, shader);
            }
        }
        else {
            shader = (RadialGradient) this.radialShaderCache.get(computeCacheKey);
            if (shader == null) {
                final PointF pointF3 = (PointF) this.startPointAnimation.getValue();
                final PointF pointF4 = (PointF) this.endPointAnimation.getValue();
                final GradientColor gradientColor2 = (GradientColor) this.colorAnimation.getValue();
                final int[] resolveColors = this.resolveColors(gradientColor2.colors);
                final float[] positions = gradientColor2.positions;
                final float x = pointF3.x;
                final float y = pointF3.y;
                // The radial gradient is centered on the start point, with radius equal to the
                // distance to the end point: start (0,0) and end (3,4) give radius 5.
                shader = new RadialGradient(x, y, (float) Math.hypot(pointF4.x - x, pointF4.y - y), resolveColors, positions, Shader.TileMode.CLAMP);
                this.radialShaderCache.put(computeCacheKey, shader);
            }
        }
        // Cached shaders are shared across draws, so the current matrix is applied on every draw
        // instead of being fixed into the cache.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.drawContent(canvas, matrix, n);
    }

    public final int computeCacheKey() {
        // Each progress value is scaled by cacheSteps and rounded: with cacheSteps 3, a progress
        // of 0.5 gives round(1.5) = 2.
        final int round = Math.round(this.startPointAnimation.progress * this.cacheSteps);
        final int round2 = Math.round(this.endPointAnimation.progress * this.cacheSteps);
        final int round3 = Math.round(this.colorAnimation.progress * this.cacheSteps);
        // The key starts at 17, and each nonzero rounded value multiplies in 31 times itself;
        // zeros are skipped so they cannot zero the key. Rounds 1, 2, 0 give 17*31*1 = 527, then
        // 527*31*2 = 32674, which the third value leaves unchanged.
        int n = 17;
        if (round != 0) {
            n = 17 * 31 * round;
        }
        int n2 = n;
        if (round2 != 0) {
            n2 = n * 31 * round2;
        }
        int n3 = n2;
        if (round3 != 0) {
            n3 = n2 * 31 * round3;
        }
        return n3;
    }
}
