/*
 * Three-argument function that, inside a composer group, keeps one NodeExtras scope across calls
 * and returns a modifier built from the stored state, the enabled flag and the callback; the
 * modifier and flags arguments add nothing to the result.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ContentFactoryFunction implements TriFunction {

    public final LocalState state;
    public final boolean enabled;
    public final ZeroArgFunction callback;

    public ContentFactoryFunction(LocalState state, boolean enabled, ZeroArgFunction callback) {
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        z82 baseModifier = (z82) modifier;
        p60 composerImpl = (p60) composer;
        ((Number) flags).intValue();
        // V with this constant opens the body, and o(false) before the return closes it, so the
        // two calls must stay paired on every path.
        composerImpl.V(-1525724089);
        LocalKey localKey = LocalHolder.a;
        Object remembered = composerImpl.K();
        // When K() yields the ComposerEmptyMarker.a sentinel, a new NodeExtras is handed to d0 and
        // used; otherwise the earlier value is reused.
        if (remembered == ComposerEmptyMarker.a) {
            NodeExtras scope = new NodeExtras();
            composerImpl.d0(scope);
            remembered = scope;
        }
        NodeExtras parentScope = (NodeExtras) remembered;
        // A null state starts the chain at ModifierDefaults.a; otherwise ModifierImpl wraps the
        // scope and state, and in both cases ContentParams is appended through c.
        LocalState value = this.state;
        // The input modifier is not chained; the result starts from the default modifier or the state wrapper.
        z82 result = (value == null ? ModifierDefaults.a : new ModifierImpl(parentScope, value)).c(new ContentParams(parentScope, null, false, this.enabled, this.callback));
        composerImpl.o(false);
        return result;
    }
}
