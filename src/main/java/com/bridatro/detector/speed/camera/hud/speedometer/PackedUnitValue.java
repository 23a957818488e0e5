/*
 * A value packed into one long: the low 32 bits hold float bits, and the byte above them picks one
 * of three unit entries. Equality and hashing compare the whole long, while describe turns the
 * unit and float into text.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class PackedUnitValue {
    /**
     * Index 0, 1 and 2 hold types with no bit, bit 32 and bit 33 set. A unit byte above 2 makes
     * unitOf throw ArrayIndexOutOfBoundsException.
     */
    public static final UnitEntry[] units = new UnitEntry[]{new UnitEntry(0L), new UnitEntry(4294967296L), new UnitEntry(8589934592L)};
    public static final long UNSPECIFIED = LayoutScheduler.packValue(0L, Float.NaN);
    public final long packedValue;

    public static final boolean rawEquals(long first, long second) {
        return first == second;
    }

    // The low byte of the high word selects the unit entry.
    public static final long unitOf(long packed) {
        // For example, packed 0x13F800000 has unit byte 1 and low word 0x3F800000, so the type is
        // 0x100000000 and floatValue gives 1.0.
        return PackedUnitValue.units[((int)((0xff00000000L & packed) >>> 32))].type;
    }

    // The low word holds the raw float bits.
    public static final float floatValue(long packed) {
        return Float.intBitsToFloat(((int)(4294967295L & packed)));
    }

    public static String describe(long packed) {
        // Unit 0 prints Unspecified whatever the float holds. Units 1 and 2 both print only the
        // float, with no unit suffix.
        if(UnitEntry.sameType(PackedUnitValue.unitOf(packed), 0L)) {
            return "Unspecified";
        }
        if(UnitEntry.sameType(PackedUnitValue.unitOf(packed), 0x100000000L)) {
            return PackedUnitValue.floatValue(packed) + "";
        }
        if(UnitEntry.sameType(PackedUnitValue.unitOf(packed), 0x200000000L)) {
            return PackedUnitValue.floatValue(packed) + "";
        }
        return "Invalid";
    }

    public PackedUnitValue(long packedValue0) {
        super();
        this.packedValue = packedValue0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedUnitValue && this.packedValue == ((PackedUnitValue)other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return PackedUnitValue.describe(this.packedValue);
    }
}
