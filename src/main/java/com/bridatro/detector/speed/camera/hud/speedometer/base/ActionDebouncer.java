package com.bridatro.detector.speed.camera.hud.speedometer.base;

import com.bridatro.detector.speed.camera.hud.speedometer.NoArgAction;

/**
 * Holds an action together with the time of its last click, used to debounce repeated clicks.
 */
final class ActionDebouncer {

	public final NoArgAction action;

	/**
	 * Zero until a click is recorded.
	 */
	public long lastClickTime;

	public ActionDebouncer(NoArgAction action) {
        this.action = action;
    }

	public static final class Companion {
	}
}
