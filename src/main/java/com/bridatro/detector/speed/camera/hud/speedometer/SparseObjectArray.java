/*
 * Maps int keys to objects using two parallel arrays sorted by key, so lookups go through a binary
 * search instead of boxing keys. put finds a key's slot, overwrites it, reuses a DELETED slot, or
 * inserts in order after shifting later entries up. append skips the search when the new key is
 * larger than every stored key. Both grow the arrays to the next size from idealIntArraySize when
 * they are full.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.res.ColorStateList;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    /**
     * Number of used slots; keys from 0 up to size stay in ascending order.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseObjectArray(int initialCapacity) {
        // The requested capacity is not used; storage always starts with room for ten entries.
        int idealIntArraySize = idealIntArraySize(10);
        this.keys = new int[idealIntArraySize];
        this.values = new Object[idealIntArraySize];
    }

    // Rounds the byte size of the given number of ints up to the next allocation bucket.
    private static int idealIntArraySize(int need) {
        // For 10 ints the need is 40 bytes: the buckets 4 and 20 are too small and 52 fits, so the
        // arrays get 13 slots; 14 ints need 56 bytes, which fits 116, giving 29.
        need *= 4;
        int i = 4;
        while (true) {
            if (i >= 32) {
                break;
            }
            int i2 = (1 << i) - 12;
            if (need <= i2) {
                need = i2;
                break;
            }
            i++;
        }
        return need / 4;
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            Object clone = super.clone();
            SparseObjectArray sparseArray2 = (SparseObjectArray) clone;
            // The arrays are copied so the clone can change and grow on its own; the stored values
            // themselves are shared.
            sparseArray2.keys = this.keys.clone();
            sparseArray2.values = this.values.clone();
            return sparseArray2;
        } catch (CloneNotSupportedException e) {
            throw rethrow(e);
        }
    }

    public final void put(int key, Object value) {
        int found = ThrowableUtil.binarySearch(this.size, key, this.keys);
        // A non-negative result is the slot of an existing key, which is overwritten; a negative
        // one is taken as the complement of the insertion point.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int i = ~found;
        // A slot inside the used range that holds the DELETED marker is reused without shifting;
        // otherwise later entries move up one, so for keys 2, 5, 9, putting 7 gives i = 2, moves 9
        // to index 3 and leaves size 4.
        if (i >= this.size || this.values[i] != SparseArrayMarkers.DELETED) {
            if (this.size >= this.keys.length) {
                int idealIntArraySize = idealIntArraySize(this.size + 1);
                this.keys = Arrays.copyOf(this.keys, idealIntArraySize);
                this.values = Arrays.copyOf(this.values, idealIntArraySize);
            }
            if (this.size - i != 0) {
                int[] keyArray = this.keys;
                int next = i + 1;
                ArrayShiftUtil.copyIntsInto(next, i, keyArray, keyArray, this.size);
                Object[] valueArray = this.values;
                ArrayShiftUtil.copyObjectsInto(next, i, this.size, valueArray, valueArray);
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
            return;
        }
        this.keys[i] = key;
        this.values[i] = value;
    }

    public final void append(int key, ColorStateList value) {
        // A key not above the current last key goes through put so that order is kept; a larger
        // key is added at the end without a search.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            put(key, value);
            return;
        }
        if (this.size >= this.keys.length) {
            int idealIntArraySize = idealIntArraySize(this.size + 1);
            this.keys = Arrays.copyOf(this.keys, idealIntArraySize);
            this.values = Arrays.copyOf(this.values, idealIntArraySize);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
    }

    public final Object valueAt(int index) {
        if (index >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // 28 characters per entry is only the builder's starting capacity.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(this.keys[i]);
            buffer.append('=');
            Object value = valueAt(i);
            // A value that is this array itself prints as a marker instead of recursing into
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
