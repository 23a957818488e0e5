/*
 * Holds a composable call until invoke supplies the composer, then picks one of three calls by
 * kind. Kind 0 applies a ComposerFn to second, kind 1 launches one Scheme with a BinaryFunction,
 * and any other kind launches a Scheme array with a ComposerFn. Every path returns
 * UnitValue.INSTANCE.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ReceiverFunction implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;

        if (kind == 0) {
            ComposerFn composerFn = (ComposerFn) this.first;
            // Here the low bit is set on the result of ChangedFlags.update, while the other two
            // kinds set it on flags before calling update.
            composerFn.apply(this.second, (Composer) composer, ChangedFlags.update(this.flags) | 1);
        } else if (kind == 1) {
            Scheme scheme = (Scheme) this.first;
            BinaryFunction function = (BinaryFunction) this.second;
            Launcher.launch(scheme, function, (Composer) composer, ChangedFlags.update(this.flags | 1));
        } else {
            Scheme[] schemes = (Scheme[]) this.second;
            ComposerFn composerFn = (ComposerFn) this.first;
            Launcher.launchAll(schemes, composerFn, (Composer) composer, ChangedFlags.update(this.flags | 1));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes kind at 2, storing the scheme array as second and the function as first, which is the
     * layout the last branch of invoke casts to.
     */
    public ReceiverFunction(Scheme[] schemeArr, ComposerFn composerFn, int flags) {
        this.kind = 2;
        this.second = schemeArr;
        this.first = composerFn;
        this.flags = flags;
    }

    public ReceiverFunction(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

}
