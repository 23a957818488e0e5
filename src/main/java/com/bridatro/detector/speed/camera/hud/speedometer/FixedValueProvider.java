/*
 * getValue always returns the one IndexedAction built with index 21 when the class loads.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

/** Provides a fixed value. */
public final class FixedValueProvider extends LayoutChild implements ValueHolder {
  public static final IndexedAction VALUE = new IndexedAction(21);
  public boolean ready;

  @Override
  public final Object getValue() {
    return VALUE;
  }
}
