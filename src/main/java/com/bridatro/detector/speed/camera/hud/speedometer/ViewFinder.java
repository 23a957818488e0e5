/*
 * Static pass-throughs to ButterKnife's Utils for the generated bindings; both findRequiredView
 * overloads reach the same lookup, whatever order the id and name come in.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.view.View;

import butterknife.internal.Utils;

/** View lookups for the generated ButterKnife bindings, done by ButterKnife's own helpers. */
public final class ViewFinder {
    public static View findRequiredView(View source, String who, int id) {
        // Arguments are put back into Utils' (source, id, who) order.
        return Utils.findRequiredView(source, id, who);
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
