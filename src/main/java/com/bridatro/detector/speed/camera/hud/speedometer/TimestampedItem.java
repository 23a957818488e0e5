/*
 * Holds a list of items together with a timestamp and orders items by that timestamp alone.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;

public final class TimestampedItem implements Comparable {
    public final ArrayList items = new ArrayList();
    /**
     * Starts at Long.MIN_VALUE + 1 until a timestamp is assigned.
     */
    public long timestamp = -9223372036854775807L;

    @Override
    public final int compareTo(Object obj) {
        long own = this.timestamp;
        long other = ((TimestampedItem) obj).timestamp;
        // Long.compare is used instead of subtraction, which could overflow for far-apart
        // timestamps.
        int result = Long.compare(own, other);
        return result;
    }
}
