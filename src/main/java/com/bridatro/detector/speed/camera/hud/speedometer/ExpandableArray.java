/*
 * Growable array of object slots backed by an AtomicReferenceArray. Reads past the end return null
 * instead of throwing. Writes past the end copy the slots into a larger array and then publish it
 * through the volatile field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ExpandableArray {

    private volatile AtomicReferenceArray<Object> array;

    public ExpandableArray(int capacity) {
        array = new AtomicReferenceArray<>(capacity);
    }

    public int size() {
        return array.length();
    }

    public Object get(int index) {
        // Reads the field once, so the bounds check and the get both use the same array even if
        // another write replaces it.
        AtomicReferenceArray<Object> currentArray = array;
        return index < currentArray.length() ? currentArray.get(index) : null;
    }

    public void set(int index, ArrayEntry value) {
        AtomicReferenceArray<Object> currentArray = array;
        int currentSize = currentArray.length();
        if (index < currentSize) {
            currentArray.set(index, value);
        } else {
            // The new length is the larger of index + 1 and double the old size: with size 4,
            // index 5 gives 8 and index 20 gives 21, and with capacity 0 doubling gives 0, so
            // index + 1 is used.
            AtomicReferenceArray<Object> newArray =
                    new AtomicReferenceArray<>(Math.max(index + 1, currentSize * 2));

            for (int i = 0; i < currentSize; i++) {
                newArray.set(i, currentArray.get(i));
            }

            newArray.set(index, value);
            array = newArray;
        }
    }
}
