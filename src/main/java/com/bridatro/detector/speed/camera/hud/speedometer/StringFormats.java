package com.bridatro.detector.speed.camera.hud.speedometer;

/** Ends a data class's toString: appends the last value and the closing text. */
public final class StringFormats {
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
