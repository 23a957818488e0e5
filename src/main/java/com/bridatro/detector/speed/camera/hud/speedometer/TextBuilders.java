package com.bridatro.detector.speed.camera.hud.speedometer;

/** Appends a run of values and labels to a builder, as a data class's toString does. */
public final class TextBuilders {
    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
