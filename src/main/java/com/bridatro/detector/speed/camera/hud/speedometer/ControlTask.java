/*
 * Runnable that fires one of two callbacks held by a CallbackHolder, with the choice fixed by the
 * mode given at construction.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ControlTask implements Runnable {
    public final int mode;
    public final CallbackHolder owner;

    public ControlTask(CallbackHolder holder, int i) {
        this.mode = i;
        this.owner = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 triggers the secondary callback and every other value triggers the primary one;
        // in both cases the holder's target must be a CallbackPair.
        switch (this.mode) {
            case 0:
                ((CallbackPair) this.owner.target).secondary.trigger();
                return;
            default:
                ((CallbackPair) this.owner.target).primary.trigger();
                return;
        }
    }
}
