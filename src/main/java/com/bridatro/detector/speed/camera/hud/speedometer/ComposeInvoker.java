/*
 * A two-argument function object that re-runs ComposeUtils.render with the captured composer,
 * content and body, using the composer passed in as its first argument.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ComposeInvoker extends FunctionBase implements BinaryFunction {
    public final ComposeState composer;
    public final ContentModifier content;
    public final BinaryFunction body;
    public final int flags;

    public ComposeInvoker(ComposeState composer, ContentModifier content, BinaryFunction body, int flags) {
        super(2);
        this.composer = composer;
        this.content = content;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The second argument is ignored. The stored flags get their lowest bit set before going
        // through ChangedFlags.update.
        ComposeUtils.render(this.composer, this.content, this.body, (ComposerRef) composerArg, ChangedFlags.update(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
