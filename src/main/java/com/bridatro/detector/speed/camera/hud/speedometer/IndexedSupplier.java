/*
 * A Provider whose get result is fixed at construction by kind: 0 returns source.bundle, 1 returns
 * source.sessionState, and any other value calls source.create(). This lets one class serve three
 * bindings from the same ComponentHolder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

public final class IndexedSupplier implements Provider {

    public final ComponentHolder source;

    public final int kind;

    public IndexedSupplier(ComponentHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> (Bundle) source.bundle;
            case 1 -> (SessionState) source.sessionState;
            default -> source.create();
        };
    }
}
