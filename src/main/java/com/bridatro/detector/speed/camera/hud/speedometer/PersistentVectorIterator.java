/*
 * Iterates a 32-way tree of arrays in both directions. path holds the chain of nodes from the root
 * at path[0] to the current leaf at path[rootShift - 1], and each level uses 5 bits of the index.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class PersistentVectorIterator extends IndexedListIterator {
    public boolean atEnd;
    public Object[] path;
    public int rootShift;

    public final Object currentValue() {
        // The low 5 bits select the slot inside the leaf; for example, index 70 reads slot 6 of
        // the current leaf.
        int leafIndex = this.index & 31;
        Object[] levels = this.path;
        int depth = this.rootShift;
        Object leaf = levels[depth - 1];
        leaf.getClass();
        return ((Object[]) leaf)[leafIndex];
    }

    // Refills the path from the given level down to the leaf for the given index.
    public final void fillPath(int index, int level) {
        // The shift is 5 per remaining level. For example, rootShift 3 and level 1 give shift 10
        // for path[1], then 5 for path[2].
        int shift = (this.rootShift - level) * 5;
        while (level < this.rootShift) {
            Object[] levels = this.path;
            Object parent = levels[level - 1];
            parent.getClass();
            levels[level] = ((Object[]) parent)[ObstructionChecker.segmentAt(index, shift)];
            shift -= 5;
            level++;
        }
    }

    public final void stepUpToLeaf(int i) {
        int shift = 0;
        // Counts the low 5-bit segments equal to i, which is 0 after stepping forward and 31 after
        // stepping back, then refills from level rootShift - shift/5. For example, shift 5 refills
        // only the leaf.
        while (ObstructionChecker.segmentAt(this.index, shift) == i) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(this.index, (this.rootShift - 1) - (shift / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentValue = currentValue();
            int i = this.index + 1;
            this.index = i;
            // Reaching size keeps the last leaf loaded and sets atEnd instead of descending past
            // the end; previous then reads that leaf without a refill.
            if (i == this.size) {
                this.atEnd = true;
            } else {
                stepUpToLeaf(0);
            }
            return currentValue;
        }
        Logger2.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.atEnd) {
                this.atEnd = false;
                return currentValue();
            }
            stepUpToLeaf(31);
            return currentValue();
        }
        Logger2.noSuchElement();
        return null;
    }

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        boolean atLast = false;
        this.rootShift = depth;
        this.path = new Object[depth];
        if (index == size) {
            atLast = true;
        }
        this.atEnd = atLast;
        this.path[0] = root;
        // An iterator created at size loads the leaf for index size - 1, so previous can read it
        // directly.
        fillPath(index == size ? index - 1 : index, 1);
    }
}
