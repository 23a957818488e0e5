/*
 * Iterates a flat array whose items alternate key and value, yielding one Entry per pair, built
 * with the given factory.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class PairIterator extends ArrayIterator {
    public final EntryFactory entryFactory;

    public PairIterator(EntryFactory entryFactory) {
        this.entryFactory = entryFactory;
    }

    @Override
    public final Object next() {
        int position = this.index;
        // The index advances by two; at index 4 the entry pairs items 4 and 5.
        this.index = position + 2;
        Object[] items = this.items;
        return new Entry(this.entryFactory, items[position], items[position + 1]);
    }
}
