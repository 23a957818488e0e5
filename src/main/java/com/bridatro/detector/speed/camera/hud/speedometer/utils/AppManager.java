/*
 * Keeps one AppManager in a static field, created on the first getInstance call and returned on
 * later calls.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import java.util.Stack;

public class AppManager {

    public static AppManager instance;

    public static Stack activityStack;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }
}
