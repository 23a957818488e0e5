/*
 * A protobuf-lite style message with no declared fields, holding only a bit field and any retained
 * unknown bytes. A single default instance, built and registered in the static block, is the
 * prototype that newBuilder, parseFrom and handleMethod all start from. handleMethod is the
 * dispatch point for the shared runtime: given a method code, it returns a layout description, a
 * fresh instance or a builder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class ConfigMessage5 extends InterceptorSource {
    private int bitField0;
    private BytePayload unknownFields;

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2)DEFAULT_INSTANCE.createBuilder();
    }

    public final void setUnknownFields(BytePayload byteString) {
        Objects.requireNonNull(byteString);
        this.unknownFields = byteString;
    }

    @Override  // com.bridatro.detector.speed.camera.hud.speedometer.InterceptorSource
    public final Object handleMethod(int i, InterceptorSource generatedMessageLite) {
        // The raw code is mapped to an index first. Index 2 gives the layout info, 3 a new empty
        // message and 4 a builder over the default; any other index gives null.
        int index = TextBuilder.toIndex(i);
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    return null;
                }
                return new MessageBuilder2(ConfigMessage5.DEFAULT_INSTANCE);
            }
            return new ConfigMessage5();
        }
        Object[] fieldInfo = {"", ""};
        return new MessageLayoutInfo(ConfigMessage5.DEFAULT_INSTANCE, "", fieldInfo);
    }

    public final int getBits() {
        return this.bitField0;
    }

    public final BytePayload getUnknownFields() {
        return this.unknownFields;
    }

    static {
        FLAGS = 0;
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs only after DEFAULT_INSTANCE is assigned, so the instance is already
        // stored in the static field by the time it goes to the registry.
        InterceptorSource.registerDefault(ConfigMessage5.class, defaultInstance);
    }

    private static final ConfigMessage5 DEFAULT_INSTANCE;
    public static final int FLAGS;

    public ConfigMessage5() {
        super();
        // Unknown bytes start as the shared empty payload, and setUnknownFields rejects null, so
        // getUnknownFields never returns null.
        this.unknownFields = BytePayload.EMPTY;
    }

    public static ConfigMessage5 parseFrom(BytePayload byteString, RegistryContext extensionRegistryLite) {
        return (ConfigMessage5)InterceptorSource.parse(ConfigMessage5.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
}
