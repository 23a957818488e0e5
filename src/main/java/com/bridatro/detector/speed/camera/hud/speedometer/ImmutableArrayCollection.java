/*
 * Base for read-only collections backed by arrays: every mutating method throws
 * UnsupportedOperationException, and toArray fills either the caller's array or a fresh one
 * through subclass hooks. Kind 0 uses EMPTY_ARRAY, internalArray, endOffset and fillArray. Any
 * other kind uses EMPTY_ARRAY_ALT, altInternalArray, altEndOffset and copyInto. Both kinds share
 * size and startOffset. A subclass that returns a non-null backing array must also override the
 * offset methods, which throw here.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_ARRAY_ALT = new Object[0];
    /**
     * Chooses which set of hooks toArray uses; the mutators throw whatever the value.
     */
    public final int kind;

    public ImmutableArrayCollection(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Called by toArray only when altInternalArray returns non-null.
     */
    public int altEndOffset() {
        throw new UnsupportedOperationException();
    }

    public Object[] altInternalArray() {
        return null;
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null makes toArray allocate and fill a new array; a non-null result is copied
     * directly between the start and end offsets.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 0:
                // Splits over this collection's own iterator with a fixed characteristics mask;
                // both kinds behave the same.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    public int startOffset() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                // A zero-length array makes toArray allocate a result of exactly size() elements
                // with Object component type.
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_ARRAY_ALT);
        }
    }

    public abstract int copyInto(Object[] array);

    public abstract int fillArray(Object[] array);

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                array.getClass();
                int size = size();
                int length = array.length;
                // The given array is too small, so a new one is needed. If there is a backing
                // array, it is copied. Otherwise a zero-length copy keeps the caller's component
                // type and is then grown to size. Example: a String[0] with size 3 yields a new
                // String[3] of nulls for fillArray to fill.
                if (length < size) {
                    Object[] internalArray = internalArray();
                    if (internalArray != null) {
                        return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), array.getClass());
                    }
                    if (length != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size);
                } else if (length > size) {
                    // A larger array gets a null right after the last element, as the
                    // Collection.toArray contract asks; slots beyond that keep their old values.
                    array[size] = null;
                }
                // fillArray writes the elements starting at index 0; the int it returns is ignored
                // here.
                fillArray(array);
                return array;
            default:
                array.getClass();
                int size2 = size();
                int length2 = array.length;
                if (length2 < size2) {
                    Object[] altInternalArray = altInternalArray();
                    if (altInternalArray != null) {
                        // This branch pairs the shared startOffset with altEndOffset.
                        return Arrays.copyOfRange(altInternalArray, startOffset(), altEndOffset(), array.getClass());
                    }
                    if (length2 != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size2);
                } else if (length2 > size2) {
                    array[size2] = null;
                }
                copyInto(array);
                return array;
        }
    }
}
