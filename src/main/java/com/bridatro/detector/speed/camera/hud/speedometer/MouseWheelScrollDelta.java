/*
 * Immutable scroll delta holding a value, a time in milliseconds and an apply-immediately flag;
 * merge folds two deltas into one.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class MouseWheelScrollDelta {

    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta mouseWheelScrollDelta) {
        // Values are added with LongOps.plus and the later time is kept, but this delta's flag
        // always wins, so merge is not symmetric.
        return new MouseWheelScrollDelta(LongOps.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        // The value is compared with LongOps.equals; the time and the flag use plain equality.
        return LongOps.equals(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 is mixed with the time, then the flag's hash is added.
        int hash = TextBuilder.mixHash(Long.hashCode(this.value) * 31, this.timeMillis, 31);
        return Boolean.hashCode(this.shouldApplyImmediately) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("MouseWheelScrollDelta(value=").append((Object) LongOps.format(this.value)).append(", timeMillis=").append(this.timeMillis).append(", shouldApplyImmediately="), this.shouldApplyImmediately, ')');
    }
}
