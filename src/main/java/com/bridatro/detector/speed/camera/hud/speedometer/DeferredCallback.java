/*
 * Runs one of two deferred actions chosen by kind: kind 0 flushes a Dispatcher target, and any
 * other kind cancels an ActivityHost target's scope. Nothing happens when the host or its scope is
 * null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DeferredCallback implements Callback {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;

        if (kind == 0) {
            ((Dispatcher) this.target).flush();
        } else {
            ActivityHost host = (ActivityHost) this.target;
            if (host != null) {
                Scope scope = host.getScope();
                if (scope != null) {
                    scope.cancel();
                }
            }
        }
    }

    public DeferredCallback(Object hostObj, int kind) {
        this.kind = kind;
        this.target = hostObj;
    }

}
