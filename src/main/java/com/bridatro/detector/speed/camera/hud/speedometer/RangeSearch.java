/*
 * Static helpers over anchor lists and over a packed int array that gives five ints to each group.
 * search finds an anchor by location, and indexFor turns a miss into an insertion position.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class RangeSearch {
    public static final int indexFor(ArrayList list, int location, int size) {
        // search returns -(insertion + 1) on a miss, and indexFor undoes it: -3 becomes -2 after
        // the increment and is returned as 2.
        int index = search(list, location, size);
        if (index >= 0) {
            return index;
        }
        index++;
        return -index;
    }

    // Binary search by anchor location; negative locations count back from the end.
    public static final int search(ArrayList list, int location, int size) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int anchorLocation = ((Anchor) list.get(mid)).location;
            // With size 10, a stored -3 compares as 7; the list must be sorted by these adjusted
            // values for the search to hold.
            if (anchorLocation < 0) {
                anchorLocation += size;
            }
            int comparison = Integer.compare(anchorLocation, location);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    public static final int dataIndex(int group, int[] groups) {
        // The data index is the base at slot 4 plus the bit count of the slot-1 info word after an
        // arithmetic shift right by 28.
        int offset = group * 5;
        int base = groups[offset + 4];
        return Integer.bitCount(groups[offset + 1] >> 28) + base;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Replaces the low 26 bits of the group's info word, keeping the flag bits.
    public static final void updateLowBits(int group, int value, int[] groups) {
        int offset = group * 5 + 1;
        // value must fit in the low 26 bits, because the OR would merge any wider bits into the
        // kept flag bits.
        groups[offset] = value | groups[offset] & 0xfc000000;
    }
}
