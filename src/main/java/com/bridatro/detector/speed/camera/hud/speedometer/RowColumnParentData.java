/*
 * Mutable holder of a layout weight and a fill flag, with value-style equals, hashCode and
 * toString. Only these two fields take part, and the text always shows crossAxisAlignment and
 * flowLayoutData as null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats two NaN weights as equal and treats 0.0f and -0.0f as different,
        // unlike ==.
        if (Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill) {
            return Checks.areEqual(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (HashMix.combine(Float.hashCode(this.weight) * 31, 31, this.fill) + 0) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + ((Object) null) + ", flowLayoutData=" + ((Object) null) + ')';
    }
}
