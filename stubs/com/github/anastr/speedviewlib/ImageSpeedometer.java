// Stand-in for speedviewlib's ImageSpeedometer (library not served): a gauge that draws the speed it is given.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ImageSpeedometer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;
    private float maxSpeed = 200f;
    private String unit = "";

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the needle to the speed (clamped to 0..max speed) and shows its number. */
    public void speedTo(float speed) {
        // Jumps straight to the clamped value, while speedviewlib's speedTo animates the needle
        // there over a duration.
        this.speed = Math.max(0f, Math.min(speed, maxSpeed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws its own grey arc, blue progress arc, red needle and number, while the library's
        // ImageSpeedometer draws an image set for the gauge.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        arc.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(21, 101, 192));
        canvas.drawArc(arc, 135f, 270f * speed / maxSpeed, false, paint);
        double angle = Math.toRadians(135f + 270f * speed / maxSpeed);
        paint.setStrokeWidth(stroke / 3f);
        paint.setColor(Color.rgb(198, 40, 40));
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * r * 0.8), cy + (float) (Math.sin(angle) * r * 0.8), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.rgb(33, 33, 33));
        paint.setTextSize(size / 6f);
        canvas.drawText(String.valueOf((int) speed), cx, cy + size / 4f, paint);
        paint.setTextSize(size / 14f);
        canvas.drawText(unit, cx, cy + size / 4f + size / 10f, paint);
    }
}
