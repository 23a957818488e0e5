/*
 * Static view helpers: hide removes a view from layout with GONE, show makes it visible, and
 * setDebouncedClickListener wraps an action in an ActionDebouncer behind a DebouncedClickListener.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.view.View;

import com.bridatro.detector.speed.camera.hud.speedometer.Checks;
import kotlin.jvm.functions.Function0;

public final class ViewExtKt {


    public static void hide(View view) {
        Checks.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        Checks.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final void setDebouncedClickListener(View view, Function0 action) {
        Checks.checkNotNullParameter(view, "<this>");

        // Each call makes a new debouncer, so every listener set this way has its own last-click
        // time.
        ActionDebouncer debouncer = new ActionDebouncer(action);

        view.setOnClickListener(new DebouncedClickListener(debouncer));
    }
}
