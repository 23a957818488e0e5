/*
 * Serializes JSON primitive values and works only with JSON decoders and encoders, passing the
 * actual writing to the null or literal serializer depending on the value.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class JsonPrimitiveSerializer implements TypeSerializer {
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
   public static final BuiltDescriptor descriptor;

   static {
      // The descriptor is a primitive STRING kind with no element descriptors, registered under
      // the JsonPrimitive serial name.
      descriptor = DescriptorBuilder.build("kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING, new SerialDescriptor[0]);
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      JsonElement element = ByteUtils.requireJsonDecoder(decoder).decodeElement();
      // Any other element, such as an object or an array, fails with a decoding error that names
      // the class actually found.
      if (!(element instanceof JsonPrimitive)) {
         String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.classOf(element.getClass());
         throw JsonExceptions.decodingError(-1, message, element.toString());
      } else {
         return (JsonPrimitive)element;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      JsonPrimitive primitive = (JsonPrimitive)value;
      primitive.getClass();
      ByteUtils.requireJsonEncoder(encoder);
      // JsonNull is written as the shared JsonNull instance; every other primitive must be a
      // JsonLiteral, or the cast fails.
      if (primitive instanceof JsonNull) {
         encoder.encodeValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
      } else {
         encoder.encodeValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral)primitive);
      }

   }
}
