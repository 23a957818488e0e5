/*
 * Empty Serializable type, so it can travel as an Intent extra.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.service;

import java.io.Serializable;

public class NotificationBean implements Serializable {
}
