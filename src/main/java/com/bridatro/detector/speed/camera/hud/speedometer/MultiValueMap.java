/*
 * Wraps a key array whose entries hold either a single value or a ValueList. Static helpers pop a
 * value stored under the null key and flatten every stored value into one list. Equality, hashing
 * and text all delegate to the wrapped map.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class MultiValueMap {
    public final KeyArray map;

    public MultiValueMap(KeyArray map) {
        this.map = map;
    }

    /**
     * A plain value under the null key is removed and returned. For a list, the last element is
     * popped, the key is dropped once the list empties, and a list left with one element collapses
     * back to that value: [a, b] returns b and leaves a stored directly. An empty list logs an
     * error and returns null.
     */
    public static final Object removeFirstValue(KeyArray map) {
        Object objRemove = map.get(null);
        if (objRemove == null) {
            return null;
        }
        if (!(objRemove instanceof ValueList)) {
            map.remove(null);
            return objRemove;
        }
        ValueList valueList = (ValueList) objRemove;
        if (!valueList.isEmpty()) {
            int i = valueList.size - 1;
            Object obj = valueList.get(i);
            valueList.removeAt(i);
            if (valueList.isEmpty()) {
                map.remove(null);
            }
            if (valueList.size == 1) {
                map.put(null, valueList.getOnlyValue());
            }
            return obj;
        }
        Logs.error("List is empty.");
        return null;
    }

    public static final ValueList flattenValues(KeyArray map) {
        if (map.isEmpty()) {
            ValueList list = EmptyValues.EMPTY;
            return list;
        }
        ValueList list2 = new ValueList();
        // Control words are read in groups of eight slots, one byte per slot. A byte below 128
        // marks a full slot whose value sits at index group*8 + slot, and list values are expanded
        // into the result.
        Object[] objArr = map.values;
        long[] jArr = map.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 for every group but the last, where i equals length and the shift
                    // yields 1, so only 7 slots are read there and the walk ends.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof ValueList) {
                                list2.addAll((ValueList) obj);
                            } else {
                                list2.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return list2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MultiValueMap) {
            KeyArray other = ((MultiValueMap) o).map;
            if (this.map.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + map + ")";
    }
}
