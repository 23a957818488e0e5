package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.MotionEvent;
import android.view.View;

/** Shrinks a view a little while it is pressed; the touch goes on to its click listener. */
public class PressFeedbackTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(0.95f);
                view.setScaleY(0.95f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setScaleX(1f);
                view.setScaleY(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
