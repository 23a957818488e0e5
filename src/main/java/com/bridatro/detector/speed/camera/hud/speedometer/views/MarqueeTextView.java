package com.bridatro.detector.speed.camera.hud.speedometer.views;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    @Override
    public final boolean isFocused() {
        return true;
    }

    public void setOpenMarquee(boolean open) {
        if (open == true) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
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
}
