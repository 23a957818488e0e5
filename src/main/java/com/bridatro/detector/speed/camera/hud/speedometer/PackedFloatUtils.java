/*
 * Cleans a packed pair of floats so that neither component is NaN.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class PackedFloatUtils {
    public static final int DEFAULT_KIND = 0;

    static {
        // Both entries are built and discarded when the class loads.
        new PackedEntry(3, null, 0);
        new PackedEntry(3, null, 1);
    }

    // Replaces NaN components with 0 before packing them again.
    public static final long packedToOffset(long packed) {
        float first = PackedFloats.first(packed);
        if (Float.isNaN(first)) {
            first = 0.0f;
        }
        float second = PackedFloats.second(packed);
        if (Float.isNaN(second)) {
            second = 0.0f;
        }
        // Example: a pair (NaN, 3.5) comes back packed as (0.0, 3.5); other values, including
        // infinities, pass unchanged.
        return SharedValue.packFloats(first, second);
    }
}
