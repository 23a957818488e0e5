/*
 * Single-method callback that is handed a ViewSource.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface ValueListener
{
	void onValue(ViewSource value);
}
