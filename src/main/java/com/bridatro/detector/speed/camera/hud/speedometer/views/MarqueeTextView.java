/*
 * TextView that switches between a scrolling marquee and an end ellipsis, both on a single line.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    /**
     * A marquee scrolls only while its view is focused or selected. Reporting focus on every call
     * keeps it scrolling without real input focus.
     */
    @Override
    public final boolean isFocused() {
        return true;
    }

    public void setOpenMarquee(boolean open) {
        if (open == true) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 repeats the marquee indefinitely.
            setMarqueeRepeatLimit(-1);
        } else {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        invalidate();
    }

    protected MarqueeTextView() {
        super(null);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
