/*
 * Debounced click listener that forwards every click to NewMainActivity.onViewClicked.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class MainClickListener extends DebouncingOnClickListener {

    /**
     * Set at construction and read only by the switch in doClick.
     */
    public final int index;
    public final NewMainActivity activity;

    public MainClickListener(NewMainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void doClick(View view) {
        // Every case, default included, makes the same call, so index has no effect on behavior;
        // clicks differ only in the view passed on.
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
