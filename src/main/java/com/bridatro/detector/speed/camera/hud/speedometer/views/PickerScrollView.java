/*
 * State is the selected index plus a pixel offset. Drawing places every value relative to the
 * centre from these two, and touch moves turn the offset into whole index steps. Rows are one
 * fifth of the view's height, so five fit. A value is reported only on release or cancel, which
 * also resets the offset to zero and snaps the drawing back onto the selected row.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker of string values: dragging scrolls the list, releasing snaps to the nearest
 * value, which is drawn large in the middle and reported to the select listener.
 */
public class PickerScrollView extends View {
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into data of the value at the centre when offset is zero; the move loops keep it
     * within the list.
     */
    private int selected;
    /** How far the list is dragged from the selected value, in pixels. */
    private float offset;
    private float lastY;
    private onSelectListener selectListener;

    public interface onSelectListener {
        void onSelect(String content);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Copies the values and goes back to the first one without notifying the listener.
     */
    public void setData(List<String> values) {
        data.clear();
        data.addAll(values);
        selected = 0;
        offset = 0;
        invalidate();
    }

    /** Shows the given value in the middle; a value not in the list leaves the selection. */
    public void setSelected(String value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    private float itemHeight() {
        // Five rows per view height: a 500-pixel view gives 100-pixel rows. This is zero before
        // layout, which onDraw checks.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        if (data.isEmpty() || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Row i sits (i - selected) rows from the centre, moved by the offset; with 100-pixel
            // rows, selected 3 and offset 20, row 4 lands 120 px below the centre.
            float y = centerY + (i - selected) * itemHeight + offset;
            float distance = Math.abs(y - centerY);
            // Rows farther away than half the view plus one row would fall outside, so they are
            // skipped.
            if (distance > getHeight() / 2f + itemHeight) {
                continue;
            }
            // scale falls linearly from 1 at the centre to 0 at the cutoff. On a 500-pixel view
            // the cutoff is 350, so a row 175 px away gets 0.5, a text size of 0.55 rows and an
            // alpha of 172.
            float scale = Math.max(0f, 1f - distance / (getHeight() / 2f + itemHeight));
            paint.setTextSize(itemHeight * (0.4f + 0.3f * scale));
            paint.setAlpha((int) (90 + 165 * scale));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y instead
            // of using y as the baseline.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // With no values the view does not take the touch, so the touch passes on to other
            // views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the start point is stored; returning true keeps the following move and up
                // events coming here.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float itemHeight = itemHeight();
                // Dragging a whole item's height moves the selection by one, within the list.
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                // At either end the loops stop, so the offset can grow past half a row and the
                // list is drawn pulled beyond its first or last value until release.
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the remaining offset snaps the list back; the value is reported even
                // when the selection did not change.
                offset = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                // Other actions, such as extra pointers, are taken without effect.
                return true;
        }
    }
}
