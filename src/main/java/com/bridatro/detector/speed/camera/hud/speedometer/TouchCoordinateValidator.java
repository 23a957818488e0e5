/*
 * Checks that a pointer's raw coordinates in a MotionEvent are finite; one shared stateless
 * instance serves all callers.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.MotionEvent;

public final class TouchCoordinateValidator
{
	public static final TouchCoordinateValidator instance = new TouchCoordinateValidator();

	public final boolean isValidPointer(MotionEvent ev, int pointerIndex)
	{
		// Raw coordinates are relative to the screen, not the view, so the result does not depend
		// on which view received the event.
		float x = ev.getRawX(pointerIndex);
		float y = ev.getRawY(pointerIndex);

		// Both coordinates must be finite (neither NaN nor infinite)
		return !Float.isNaN(x) && !Float.isInfinite(x) && !Float.isNaN(y) && !Float.isInfinite(y);
	}
}
