/*
 * A marker interface that combines PropertyCallable and Function1 and adds no members of its own.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface CombinedCallback extends KProperty, Function1 {
}
