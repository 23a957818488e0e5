/*
 * Packs a set of arguments into a zero-argument function so host.runDeferred can run later with
 * them. The node is looked up only when invoke runs.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class DeferredInvocation extends LambdaBase implements ZeroArgFunction {
    public final DeferredHost host;
    public final InvocationTarget dispatcher;
    public final long startTime;
    public final IndexedState state;
    public final NodeState scope;
    public final int mode;
    public final boolean animated;
    public final float fraction;
    public final boolean enabled;

    public DeferredInvocation(DeferredHost host, NodeState scope, IndexedState state, long startTime, InvocationTarget dispatcher, int mode, boolean animated, float fraction, boolean enabled) {
        super(0);
        this.host = host;
        this.scope = scope;
        this.state = state;
        this.startTime = startTime;
        this.dispatcher = dispatcher;
        this.mode = mode;
        this.animated = animated;
        this.fraction = fraction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // The index is read at invoke time, not at construction, so the node found in scope
        // reflects any change to state between creating and running this function.
        int index = this.state.getIndex();
        NodeState node = NodeLookup.findNode(this.scope, index);
        float fraction = this.fraction;
        boolean enabled = this.enabled;
        this.host.runDeferred(node, this.state, this.startTime, this.dispatcher, this.mode, this.animated, fraction, enabled);
        // The function's result carries no data, so the shared unit value is returned.
        return UnitValue.INSTANCE;
    }

}
