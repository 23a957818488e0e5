/*
 * Listener for xv3 transitions. Its c callback passes itself to the transition's y method, sets
 * the target to GONE and sets each view in showViews to VISIBLE. Its e callback passes itself to y
 * and then to b. The other callbacks are empty.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

import java.util.ArrayList;

public final class HideViewsListener implements wv3 {
    public final View target;
    public final ArrayList showViews;

    public HideViewsListener(View target, ArrayList showViews) {
        this.target = target;
        this.showViews = showViews;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(xv3 transition) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(xv3 transition) {
        transition.y(this);
        transition.b(this);
    }

    @Override
    public final void c(xv3 transition) {
        transition.y(this);
        // Visibility 8 is View.GONE and 0 below is View.VISIBLE, so the target gives up its layout
        // space.
        target.setVisibility(8);
        ArrayList arrayList = this.showViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }
}
