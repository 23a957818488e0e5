package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Small string builders shared by the screens.
 */
public final class ComposeKeyUpdater {

    /**
     * Appends prefix and then the speed to the given builder and returns its text; with an empty
     * prefix 36 gives "36".
     */
    public static String formatSpeed(int speed, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(speed);
        return builder.toString();
    }
}
