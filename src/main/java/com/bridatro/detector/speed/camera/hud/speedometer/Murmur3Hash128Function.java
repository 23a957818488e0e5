/*
 * Stateless hash function descriptor: all instances are equal, they share one hash code, and
 * toString shows the fixed seed, giving Hashing.murmur3_128(0).
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.Serializable;

public final class Murmur3Hash128Function extends FutureUtils implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        int value = HashSupport.value;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on the type, because no instance has state that could differ.
        return object instanceof Murmur3Hash128Function;
    }

    @Override
    public final int hashCode() {
        return Murmur3Hash128Function.class.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SEED;
        StringBuilder sb = new StringBuilder(32);
        sb.append("Hashing.murmur3_128(");
        sb.append(seed);
        sb.append(')');
        return sb.toString();
    }
}
