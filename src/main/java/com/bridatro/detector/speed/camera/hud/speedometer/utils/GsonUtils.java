/*
 * One shared Gson instance for JSON conversion.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson gson = new Gson();
}
