package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.os.SystemClock;
import android.view.View;

/** Runs the debouncer's action on a click, unless the last one it ran for came less than 500 ms before. */
final class DebouncedClickListener implements View.OnClickListener {
    static final long INTERVAL_MS = 500;

    final ActionDebouncer debouncer;

    DebouncedClickListener(ActionDebouncer debouncer) {
        this.debouncer = debouncer;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (debouncer.lastClickTime != 0 && now - debouncer.lastClickTime < INTERVAL_MS) {
            return;
        }
        debouncer.lastClickTime = now;
        debouncer.action.invoke();
    }
}
