package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Draws a text string inside a composer restart group. Each parameter has a slot in the changed
 * masks and in dirty copies of them, which record whether the composer saw it change;
 * shouldExecute then decides whether the body runs. When it runs, parameters flagged in
 * defaultMask get defaults, the color is resolved, and everything is merged into one TextStyle for
 * ResultUtil.render. A TextUpdateBlock holding the final arguments is attached to the restart
 * scope.
 */
public abstract class TextKt {

    /**
     * Read through composer.consume to supply the style when the caller leaves style defaulted.
     */
    public static final LocalKey localStyle;

    static {
        ProviderFactory providerFactory = new ProviderFactory(12);
        localStyle = new LocalKey(providerFactory, 0);
    }

    public static final void showText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changedMask, int changedMask1, int defaultMask) {
        // Closed by endRestartGroup after the branch, which both the run and skip paths reach.
        composer.startRestartGroup(1809465675);
        int dirty;
        if ((changedMask & 6) == 0) {
            // Zero bits for text mean the caller gave no answer, so the composer compares it: 4
            // when changed, 2 when not. Later slots follow the same scheme.
            dirty = (composer.changed(text) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
        int modifierDefault = defaultMask & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits, so it is never passed to composer.changed.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changedMask & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int dirtyFlags = ((changedMask & 384) == 0 ? dirty | (composer.changed(color) ? 256 : 128) : dirty) | 3072;
        if ((changedMask & 24576) == 0) {
            dirtyFlags |= composer.changed(fontSize) ? 16384 : 8192;
        }
        int fontStyleDefault = defaultMask & 32;
        FontStyle fontStyle2;
        if (fontStyleDefault != 0) {
            dirtyFlags |= 196608;
            fontStyle2 = fontStyle;
        } else {
            fontStyle2 = fontStyle;
            if ((changedMask & 196608) == 0) {
                dirtyFlags |= composer.changed(fontStyle) ? 131072 : 65536;
            }
        }
        if ((changedMask & 1572864) == 0) {
            dirtyFlags |= composer.changed(fontWeight) ? 1048576 : 524288;
        }
        if ((changedMask & 12582912) == 0) {
            dirtyFlags |= composer.changed(fontFamily) ? 8388608 : 4194304;
        }
        int letterSpacingDefault = defaultMask & 256;
        if (letterSpacingDefault != 0) {
            dirtyFlags |= 100663296;
        } else if ((changedMask & 100663296) == 0) {
            dirtyFlags |= composer.changed(letterSpacing) ? 67108864 : 33554432;
        }
        int dirtyAll = 805306368 | dirtyFlags;
        int decorationDefault = defaultMask & 1024;
        int dirty1;
        if (decorationDefault != 0) {
            dirty1 = changedMask1 | 6;
        } else {
            // Unlike most slots, decoration is compared whenever it is not defaulted, whatever
            // changedMask1 already holds.
            dirty1 = changedMask1 | (composer.changed(textDecoration) ? 4 : 2);
        }
        int lineHeightDefault = defaultMask & 2048;
        if (lineHeightDefault != 0) {
            dirty1 |= 48;
        } else if ((changedMask1 & 48) == 0) {
            dirty1 |= composer.changed(lineHeight) ? 32 : 16;
        }
        int noDecoration = 0;
        TextStyle textStyle2;
        TextDecoration textDecoration2;
        // The masked words are checked against a pattern of 2, the unchanged value set above, in
        // each three-bit slot; any slot that differs forces the body to run.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 306783379) != 306783378 || ((dirty1 | 5991808) & 4793491) != 4793490)) {
            composer.startDefaults();
            // With bit 0 of changedMask set and the composer not skipping, the caller's values are
            // kept and no defaults are applied.
            if ((changedMask & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                textDecoration2 = textDecoration;
                textStyle2 = style;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierDefaults.DEFAULT;
                }
                // Null means no decoration, which becomes 0 in the merged style.
                textDecoration2 = null;
                if (fontStyleDefault != 0) {
                    fontStyle2 = null;
                }
                // Example: with bit 256 of defaultMask set, a passed letterSpacing is replaced by
                // TextUnits.UNSPECIFIED.
                letterSpacing = letterSpacingDefault != 0 ? TextUnits.UNSPECIFIED : letterSpacing;
                if (decorationDefault == 0) {
                    textDecoration2 = textDecoration;
                }
                lineHeight = lineHeightDefault != 0 ? TextUnits.UNSPECIFIED : lineHeight;
                // Bit 131072 takes the style from localStyle instead of the argument.
                textStyle2 = (defaultMask & 131072) != 0 ? (TextStyle) composer.consume(localStyle) : style;
                overflow = (defaultMask & 4096) != 0 ? 1 : overflow;
                minLines = (defaultMask & 32768) != 0 ? 1 : minLines;
                // Unset limits become a minimum of one line and a maximum of Integer.MAX_VALUE.
                maxLines = (defaultMask & 16384) != 0 ? Integer.MAX_VALUE : maxLines;
                softWrap = (defaultMask & 8192) != 0 ? true : softWrap;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-565217106);
            // 16 marks an unset color: fall back to the style's color, then the ambient one.
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                // Opened only on the fallback path and closed before the outer group, keeping the
                // group nesting balanced.
                composer.startReplaceableGroup(-565216333);
                resolvedColor = textStyle2.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((Color) composer.consume(HolderDefaults.DEFAULT_DISPATCHER)).value;
                }
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
            // The mask 126 forwards the text and modifier slots to render, and the shift by 18
            // moves one more three-bit slot into the top bits.
            ResultUtil.render(text, modifier2, TextStyle.merge(textStyle2, resolvedColor, fontSize, fontWeight, fontStyle2, fontFamily, letterSpacing, textDecoration2 != null ? textDecoration2.value : noDecoration, lineHeight, 16609104), null, overflow, softWrap, maxLines, minLines, null, composer, (dirtyAll & 126) | 14380032 | ((dirtyAll << 18) & 1879048192), 256);
        } else {
            composer.skipToGroupEnd();
            textDecoration2 = textDecoration;
            textStyle2 = style;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing to restart; otherwise the block stores the resolved values
        // and the original masks for a later call.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new TextUpdateBlock(text, modifier2, color, fontSize, fontStyle2, fontWeight, fontFamily, letterSpacing, textDecoration2, lineHeight, overflow, softWrap, maxLines, minLines, textStyle2, changedMask, changedMask1, defaultMask);
        }
    }
}
