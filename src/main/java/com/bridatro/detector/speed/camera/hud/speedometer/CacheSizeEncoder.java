/*
 * Writes a CacheSizeInfo into an EncoderContext as two fields: current and maximum cache size in
 * bytes, tagged 1 and 2.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ValueEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldSpec currentCacheSizeDescriptor;
    public static final FieldSpec maxCacheSizeDescriptor;

    static {
        // Each descriptor pairs a field name with an unmodifiable annotation map from ProtoTag to
        // that field's tag number.
        HashMap hashMap = MapUtils.singletonMap(ProtoTag.class, new ProtoTagValue(1));
        currentCacheSizeDescriptor = new FieldSpec("currentCacheSizeBytes", MapUtils.unmodifiable(hashMap));
        HashMap hashMap2 = MapUtils.singletonMap(ProtoTag.class, new ProtoTagValue(2));
        maxCacheSizeDescriptor = new FieldSpec("maxCacheSizeBytes", MapUtils.unmodifiable(hashMap2));
    }

    @Override
    public final void encode(Object cacheSize, Object dataEncoder) throws IOException {
        // Both arguments are cast without checks, so passing other types throws
        // ClassCastException.
        CacheSizeInfo sizeInfo = (CacheSizeInfo) cacheSize;
        EncoderContext context = (EncoderContext) dataEncoder;
        // The current size is always added before the maximum size.
        context.add(currentCacheSizeDescriptor, sizeInfo.currentCacheSizeBytes);
        context.add(maxCacheSizeDescriptor, sizeInfo.maxCacheSizeBytes);
    }
}
