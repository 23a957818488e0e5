/*
 * StateHolder that wraps a StateImpl along with six CoroutineHolder references, and exposes the
 * state and its key through its overrides.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ViewStateHolder extends StateHolder {
    public final StateImpl state;
    public final CoroutineHolder ioDispatcher;
    public final CoroutineHolder defaultDispatcher;
    public final CoroutineHolder mainDispatcher;
    public final CoroutineHolder unconfinedDispatcher;
    public final CoroutineHolder ioScope;
    public final CoroutineHolder defaultScope;

    public ViewStateHolder(StateImpl state, CoroutineHolder ioDispatcher, CoroutineHolder defaultDispatcher, CoroutineHolder mainDispatcher, CoroutineHolder unconfinedDispatcher, CoroutineHolder ioScope, CoroutineHolder defaultScope) {
        this.state = state;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.unconfinedDispatcher = unconfinedDispatcher;
        this.ioScope = ioScope;
        this.defaultScope = defaultScope;
    }

    @Override
    public final StateKey getStateKey() {
        // Each call reads the key from the wrapped state rather than keeping a separate copy.
        return this.state.key;
    }

    @Override
    public final State getState() {
        return this.state;
    }
}
