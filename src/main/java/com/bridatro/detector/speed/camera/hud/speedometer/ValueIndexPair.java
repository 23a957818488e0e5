/*
 * Keeps a float array and an int array together; the constructor takes the values first and the
 * indices second.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ValueIndexPair {
    public final int[] indices;
    public final float[] values;

    public ValueIndexPair(float[] fArray, int[] nArray) {
        this.values = fArray;
        this.indices = nArray;
    }
}
