/*
 * Holds four TupleElement references that are fixed at construction. Equality and hashing both
 * compare the fields in the order first, second, third, fourth.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class QuadTuple {
    public final TupleElement first;
    public final TupleElement fourth;
    public final TupleElement second;
    public final TupleElement third;

    public QuadTuple(TupleElement first, TupleElement second, TupleElement third, TupleElement fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise obj must be a QuadTuple and all four
        // fields must match under Checks.areEqual, stopping at the first mismatch.
        if (this != obj) {
            if (obj == null || !(obj instanceof QuadTuple)) {
                return false;
            }
            QuadTuple quadTuple = (QuadTuple) obj;
            if (!Checks.areEqual(this.first, quadTuple.first)) {
                return false;
            }
            if (!Checks.areEqual(this.second, quadTuple.second)) {
                return false;
            }
            if (!Checks.areEqual(this.third, quadTuple.third)) {
                return false;
            }
            if (!Checks.areEqual(this.fourth, quadTuple.fourth)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TupleElement first = this.first;
        // The value stays 0 when fourth is null, so a null field adds nothing, as in the earlier
        // steps.
        int i = 0;
        // Fields are folded with multiplier 31. For example, hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        TupleElement second = this.second;
        int hashCode2 = (hashCode + (second != null ? second.hashCode() : 0)) * 31;
        TupleElement third = this.third;
        int hashCode3 = (hashCode2 + (third != null ? third.hashCode() : 0)) * 31;
        TupleElement fourth = this.fourth;
        if (fourth != null) {
            i = fourth.hashCode();
        }
        return hashCode3 + i;
    }
}
