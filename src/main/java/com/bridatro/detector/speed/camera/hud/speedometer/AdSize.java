/*
 * Describes ad sizes by an integer type; both predefined sizes have width and height of -1. Before
 * TYPE_LARGE is built, class initialization checks four positive dimension pairs.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class AdSize {
    public final int width;
    public final int height;
    public final int type;
    public static final AdSize TYPE_STANDARD = new AdSize(1);
    public static final AdSize TYPE_LARGE;

    static {
        validateDimensions(320, 50);
        validateDimensions(320, 100);
        validateDimensions(468, 60);
        validateDimensions(728, 90);
        TYPE_LARGE = new AdSize(2);
    }

    public AdSize(int type) {
        this.width = -1;
        this.height = -1;
        this.type = type;
    }
    /**
     * Throws IllegalArgumentException with both values in the message when either dimension is
     * zero or negative. For example, (0, 50) fails the width check and (320, 0) fails the height
     * check; the four static pairs all pass.
     */
    public static void validateDimensions(int width, int height) {
        if (width <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        } else if (height <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        }
    }
}
