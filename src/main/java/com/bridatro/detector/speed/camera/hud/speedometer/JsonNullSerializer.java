/*
 * Serializes the JSON null element: decoding accepts only a null literal and encoding writes null,
 * and both work only through JSON encoders and decoders.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer INSTANCE;
    public static final BuiltDescriptor descriptor;

    static {
        JsonNullSerializer jsonNullSerializer = new JsonNullSerializer();
        INSTANCE = jsonNullSerializer;
        descriptor = DescriptorFactory.build("kotlinx.serialization.json.JsonNull", DescriptorKind.SPECIAL, new Descriptor[0]);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonCasts.asJsonDecoder(decoder);
        // decodeNotNullMark returning true means a non-null value comes next, so anything but null
        // is rejected.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        return JsonNullElement.INSTANCE;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ((JsonNullElement) value).getClass();
        JsonCasts.asJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
