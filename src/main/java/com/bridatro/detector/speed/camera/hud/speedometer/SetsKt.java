/*
 * Builds read-only or insertion-ordered sets. An empty call returns the shared rr0.a instance and
 * one element returns an immutable singleton. Anything larger, or the union built by plus, goes
 * into a LinkedHashSet presized through h32.Y, which keeps first-seen order and drops duplicates.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends ks5 {
    public static Set setOf(Object... elements) {
        if (elements.length <= 0) {
            return rr0.a;
        }
        if (elements.length == 1) {
            Set set = Collections.singleton(elements[0]);
            return set;
        }
        // For example, setOf("a", "b", "a") presizes for 3 elements but yields a two-element set
        // in the order a, b.
        LinkedHashSet linkedHashSet = new LinkedHashSet(h32.Y(elements.length));
        for (Object obj : elements) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        Integer valueOf = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // When the iterable is a Collection, the capacity hint is the sum of both sizes, for
        // example 3 + 4 = 7. Otherwise its size is unknown and twice the set's size is used, for
        // example 6.
        LinkedHashSet linkedHashSet = new LinkedHashSet(h32.Y(valueOf != null ? set.size() + valueOf.intValue() : set.size() * 2));
        linkedHashSet.addAll(set);
        // The set's elements go in first, so they keep their positions and later duplicates from
        // the iterable are ignored.
        d30.b0(iterable, linkedHashSet);
        return linkedHashSet;
    }
}
