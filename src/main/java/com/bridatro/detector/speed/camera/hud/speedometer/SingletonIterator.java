/*
 * Iterates one value: the first next returns it and marks it consumed. After that, hasNext is
 * false and next reports no such element.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SingletonIterator extends IteratorBase {
    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        super(4);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            ErrorReporter.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
