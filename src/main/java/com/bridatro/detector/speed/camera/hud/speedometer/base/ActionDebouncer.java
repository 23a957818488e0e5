/*
 * Holds a click action and the time of its last accepted click, for ViewExtKt's debounced click
 * listener.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import kotlin.jvm.functions.Function0;

final class ActionDebouncer {

	public final Function0 action;

	public long lastClickTime;

	public ActionDebouncer(Function0 action) {
        this.action = action;
    }

	public static final class Companion {
	}
}
