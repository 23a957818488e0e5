/*
 * Wraps ViewParent.getParent as a reusable Kotlin one-argument function object, so code that
 * expects a Function1 can step from a view parent to that parent's own parent.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;

public final class ParentGetterReference extends FunctionReferenceImpl implements Function1 {
    public static final ParentGetterReference PARENT_GETTER = new ParentGetterReference(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetterReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override 
    public final Object invoke(Object obj) {
        // An argument that is not a ViewParent throws ClassCastException.
        return ((ViewParent) obj).getParent();
    }
}
