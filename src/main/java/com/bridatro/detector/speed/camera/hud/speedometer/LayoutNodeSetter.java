package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * String joining used by the list rows.
 */
public class LayoutNodeSetter {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
