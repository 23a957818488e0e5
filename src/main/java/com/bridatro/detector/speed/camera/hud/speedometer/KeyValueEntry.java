/*
 * Mutable pair of a string key and a string value; both stay null until assigned.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class KeyValueEntry
{
	public String key;

	public String value;
}
