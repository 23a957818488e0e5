package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

/**
 * Click listener bound to one activity. Every index, including values outside 0 to 4, ends in
 * onViewClicked with the clicked view.
 */
public final class MainClickListener extends ClickListenerBase {

    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void handleClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onViewClicked(view);
                break;
            case 1:
                this.activity.onViewClicked(view);
                break;
            case 2:
                this.activity.onViewClicked(view);
                break;
            case 3:
                this.activity.onViewClicked(view);
                break;
            case 4:
                this.activity.onViewClicked(view);
                break;
            default:
                this.activity.onViewClicked(view);
                break;
        }
    }
}
