/*
 * A context element carrying an observable float scale that starts at 1.0. Fold hands this element
 * to the operation, while lookup, key removal and combination each delegate to a StringValidator
 * helper.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ScaleContextElement extends Object implements ContextElement {
  public final FloatState scaleState = androidx.compose.runtime.e.a(1.0f);

  @Override
  public final Object fold(Object initial, FoldFunction operation) {
    return operation.invoke(initial, this);
  }

  @Override
  public final ContextElementValue get(ContextKey key) {
    return StringValidator.findElement(this, key);
  }

  @Override
  public final float getScale() {
    return scaleState.readFloat();
  }

  @Override
  public final CoroutineContextValue minusKey(ContextKey key) {
    return StringValidator.removeElement(this, key);
  }

  @Override
  public final CoroutineContextValue plus(CoroutineContextValue context) {
    return StringValidator.combine(this, context);
  }
}
