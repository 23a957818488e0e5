/*
 * A growable list of primitive ints backed by an array whose first size slots hold the live
 * elements. add grows the capacity by half when the array is full. get, set and removeAt reject
 * indices outside 0 to size-1 through Checks.fail. equals, hashCode and toString look only at the
 * live slots.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Arrays;

public final class IntList {
    public int size;
    public int[] elements;

    public IntList(int i) {
        // Capacity 0 shares EmptyArrays.INTS, so the first add always reallocates.
        this.elements = i == 0 ? EmptyArrays.INTS : new int[i];
    }

    public final void add(int i) {
        int newSize = this.size + 1;
        int[] array = this.elements;
        if (array.length < newSize) {
            // Grows to the larger of size+1 and 1.5 times the length, so length 16 becomes 24; for
            // length 0 or 1 the max picks size+1.
            int[] grown = Arrays.copyOf(array, Math.max(newSize, (array.length * 3) / 2));
            this.elements = grown;
            array = grown;
        }
        int index = this.size;
        array[index] = i;
        this.size = index + 1;
    }

    public final int get(int i) {
        if (i < 0 || i >= this.size) {
            // The 0 returned here only matters if Checks.fail returns normally.
            Checks.fail("Index must be between 0 and size");
            return 0;
        }
        return this.elements[i];
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            Checks.fail("Index must be between 0 and size");
            return;
        }
        int[] array = this.elements;
        int removed = array[i];
        int count = this.size;
        // Removing the last element needs no copy; any other removal calls ArrayOps.copyInto over
        // the tail starting at i+1, and size drops by one either way.
        if (i != count - 1) {
            ArrayOps.copyInto(i, i + 1, array, array, count);
        }
        this.size--;
    }

    public final void set(int i, int value) {
        if (i < 0 || i >= this.size) {
            Checks.fail("Index must be between 0 and size");
            return;
        }
        int[] array = this.elements;
        int previous = array[i];
        array[i] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntList)) {
            return false;
        }
        IntList intList = (IntList) obj;
        int otherSize = intList.size;
        int count = this.size;
        // Lists of different sizes are never equal; capacity and slots past size are ignored.
        if (otherSize != count) {
            return false;
        }
        int[] array = this.elements;
        int[] otherArray = intList.elements;
        IntSpan range = RangeUtil.until(0, count);
        int index = range.first;
        int last = range.last;
        // An empty range means both lists have size 0, so they are equal.
        if (index > last) {
            return true;
        }
        while (array[index] == otherArray[index]) {
            if (index == last) {
                return true;
            }
            index++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] array = this.elements;
        int count = this.size;
        int hash = 0;
        // Adds 31 times each element's hash, so element order does not change the result: [1,2]
        // and [2,1] both give 93.
        for (int index = 0; index < count; index++) {
            hash += Integer.hashCode(array[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] array = this.elements;
        int count = this.size;
        // Prints only the live elements, so a list holding 1 and 2 prints [1, 2].
        for (int index = 0; index < count; index++) {
            int element = array[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(element);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public IntList() {
        // Default capacity is 16.
        this(16);
    }
}
