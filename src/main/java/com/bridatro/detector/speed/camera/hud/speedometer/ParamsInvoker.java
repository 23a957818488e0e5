/*
 * Captures render arguments so a two-argument composer callback can later call AppLauncher.render
 * with them.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ParamsInvoker implements TwoArgFunction {
    public final PaintBrush $brush;
    public final float $fade;
    public final int $keyboardType;
    public final String $label;
    public final int $mask0;
    public final StyleSpec $style;
    public final TemplateSet $templates;
    public final ElementModifier $textStyle;

    public ParamsInvoker(PaintBrush brush, String label, ElementModifier textStyle, TemplateSet templates, StyleSpec style, float fade, int keyboardType, int mask0) {
        this.$brush = brush;
        this.$label = label;
        this.$textStyle = textStyle;
        this.$templates = templates;
        this.$style = style;
        this.$fade = fade;
        this.$keyboardType = keyboardType;
        this.$mask0 = mask0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerScope composer = (ComposerScope) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is only cast. Flags come from the stored keyboardType with bit 0
        // set (4 becomes 5) and then pass through ChangeFlags.update.
        int flags = ChangeFlags.update(this.$keyboardType | 1);
        // The stored mask0 is passed through unchanged as the last argument.
        AppLauncher.render(this.$brush, this.$label, this.$textStyle, this.$templates, this.$style, this.$fade, composer, flags, this.$mask0);
        return UnitValue.INSTANCE;
    }
}
