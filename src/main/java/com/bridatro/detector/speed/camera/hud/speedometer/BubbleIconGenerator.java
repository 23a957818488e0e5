package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draws a view (a text label unless another is set) over a bubble background into a marker
 * bitmap.
 */
public class BubbleIconGenerator {
    /**
     * Holds the content view, which thereby gets layout params to measure with.
     */
    public final FrameLayout container;
    public View contentView;
    /**
     * The content view when it is a TextView, else null.
     */
    public TextView textView;
    public Drawable background;

    public BubbleIconGenerator(Context context) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        background = bubble;
        container = new FrameLayout(context);
        setContentView(new TextView(context));
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
        this.contentView = contentView;
        this.textView = contentView instanceof TextView ? (TextView) contentView : null;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * Measures the content at its natural size; an empty content still gives a 1x1 bitmap.
     */
    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        container.draw(canvas);
        return bitmap;
    }
}
