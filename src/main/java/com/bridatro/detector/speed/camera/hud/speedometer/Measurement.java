package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Immutable value with a count, an offset and an enabled flag. DEFAULT is the zero count, zero
 * offset, disabled instance.
 */
public final class Measurement {
    public static final Measurement DEFAULT = new Measurement(0, 0, false);
    public final boolean enabled;

  
    public final int offset;
    public final int count;


    public Measurement(int count, int offset, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
        this.offset = offset;
    }
    /**
     * Stores the same three fields as the first constructor and differs only in parameter order,
     * which is what lets both overloads coexist.
     */
    public Measurement(int count, boolean enabled, int offset) {
        this.count = count;
        this.enabled = enabled;
        this.offset = offset;
    }
    /**
     * This overload fixes count at 2 and takes only the offset and the flag.
     */
    public Measurement(int offset, boolean enabled) {
        this.count = 2;
        this.offset = offset;
        this.enabled = enabled;
    }

}
