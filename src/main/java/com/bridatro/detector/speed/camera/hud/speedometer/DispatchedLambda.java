/*
 * One two-argument callback class whose behaviour depends on an arity code fixed at construction,
 * with three untyped slots that each branch casts in its own way. Code 0 passes its stored
 * modifier, scope and content to a composable render call. Code 1 renders a composable looked up
 * by two name strings, or skips when the composer declines. Any other code applies a delta through
 * a mapping and adds the consumed amount to a shared output value.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import androidx.compose.ui.tooling.PreviewActivity;

import java.io.Serializable;
import java.util.Arrays;

public final class DispatchedLambda implements TwoArgFunction {
    public final int arity;

    /**
     * Fixes code 0, and the typed parameters fill the three slots that the code 0 branch casts
     * back.
     */
    public DispatchedLambda(ModifierSpec obj, ContentScope scope, ComposableContent content, int flags) {
        super();
        this.arity = 0;
        this.host = obj;
        this.scope = scope;
        this.action = content;
    }

    public DispatchedLambda(Serializable host, Object action, Object context, int arity) {
        super();
        this.arity = arity;
        this.host = host;
        this.scope = action;
        this.action = context;
    }

    @Override
    public final Object invoke(Object scoreText, Object index) {
        switch(this.arity) {
            case 0: {
                ComposerHandle composer = (ComposerHandle)scoreText;
                ((Integer)index).getClass();
                PrefsNames.render(((ModifierSpec)this.host), ((ContentScope)this.scope), ((ComposableContent)this.action), composer, ChangedFlags.update(3073));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposerHandle composer1 = (ComposerHandle)scoreText;
                int intValue1 = ((Integer)index).intValue();
                int previewTag = PreviewActivity.a;
                // shouldRender receives bit 0 of the changed value and whether its low two bits
                // equal 2. For example, a changed value of 2 gives 0 and false, while 3 gives 1
                // and true.
                if(composer1.shouldRender(intValue1 & 1, (intValue1 & 3) != 2)) {
                    // Copying to length 0 yields an empty array, so the named composable gets no
                    // extra arguments.
                    ByteUtils.invokeByName(((String)this.host), ((String)this.scope), composer1, Arrays.copyOf(((Object[])this.action), 0));
                }
                else {
                    composer1.skipRemaining();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                float propertyValue = (float)(((Float)scoreText));
                ((Float)index).getClass();
                MappingFunction mapping = (MappingFunction)this.scope;
                // Subtracts the current output from the target to get the remaining delta. The
                // delta then passes through the mapping's direction and offset encoding, is
                // dispatched, and the consumed result is converted back to a float.
                long l = mapping.toOffset(mapping.applyDirection(propertyValue - ((OutputRef)this.host).value));
                MappingFunction holderMapping = ((MappingHolder)this.action).mapping;
                float f = mapping.applyDirection(mapping.offsetToFloat(holderMapping.dispatchScroll(holderMapping.scrollSource, l, 1)));
                ((OutputRef)this.host).value = ((OutputRef)this.host).value + f;
                return UnitValue.INSTANCE;
            }
        }
    }

    public final Object host;
    public final Object scope;
    public final Object action;
}
