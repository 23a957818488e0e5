/*
 * Picks which rewinder wraps a piece of input data, using the arity code fixed at construction.
 * Code 0 wraps a ByteBuffer in a TaggedDelegate, code 1 passes the object through unchanged, and
 * any other code wraps a ParcelFileDescriptor in Glide's descriptor rewinder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class ByteSourceFactory implements RewinderFactory {
    public final int arity;

    public ByteSourceFactory(int arity) {
        super();
        this.arity = arity;
    }

    @Override
    public final Class dataClass() {
        switch(this.arity) {
            case 0: {
                return ByteBuffer.class;
            }
            case 1: {
                throw new UnsupportedOperationException("Not implemented");
            }
            default: {
                return ParcelFileDescriptor.class;
            }
        }
    }

    @Override
    public final Rewinder build(Object object) {
        // The cast must match the type dataClass gives for the same code; an object of any other
        // type fails with ClassCastException.
        return this.arity != 0 ? (this.arity != 1 ? new ParcelFileDescriptorRewinder(((ParcelFileDescriptor)object)) : new PassThroughRewinder(object)) : new TaggedDelegate(((ByteBuffer)object), 5);
    }
}
