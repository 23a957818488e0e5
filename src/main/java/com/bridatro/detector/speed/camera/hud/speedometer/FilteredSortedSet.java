/*
 * A sorted-set view that exposes only elements passing a filter. Comparator and range views come
 * from the unfiltered set, and each range view is wrapped again with the same predicate, so
 * filtering carries through chained views.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {
    public FilteredSortedSet(Collection collection, ElementFilter filter) {
        super(collection, filter);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Walks in ascending order and returns the first match, so its cost grows with the number
        // of leading rejects; with no match it reports no such element.
        Iterator iterator = this.unfiltered.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (this.predicate.matches(element)) {
                return element;
            }
        }
        ErrorReporter.throwNoSuchElement();
        return null;
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        // Works backward: it takes the unfiltered last element and, on a miss, narrows to the head
        // set before it and repeats. For {1,2,3} keeping even values, 3 fails and 2 is returned.
        // With no match, the empty head set's last() throws NoSuchElementException.
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.matches(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(fromElement), this.predicate);
    }
}
