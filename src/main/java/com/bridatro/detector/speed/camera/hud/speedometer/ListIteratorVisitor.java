/*
 * Single-method callback that receives a ListIterator, so it can read, replace or remove list
 * elements in place.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator listIterator);
}
