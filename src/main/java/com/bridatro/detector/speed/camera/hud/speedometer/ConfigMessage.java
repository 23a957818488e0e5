/*
 * Holds a message with three singular fields whose presence is tracked by bits in bitField, plus a
 * one-of-several member kept in oneofValue with oneofCase telling which kind it is. The static
 * setters write straight into the instance they are given, and the base class requests parsing,
 * building and schema information by calling j with an operation index. A shared default instance
 * is registered with the base class at class load and backs newBuilder, parseFrom and the
 * builders.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ConfigMessage extends p97 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks enumValue as set, bit 2 messageValue and bit 4 typeValue; setters only ever add
     * bits.
     */
    private int bitField;
    private int enumValue;
    private ConfigHeader messageValue;
    /**
     * 0 means no member is set; the setters use 4 for an event, 6 for a payload and 7 for a nested
     * config, each replacing whatever member was there.
     */
    private int oneofCase = 0;
    private Object oneofValue;
    private int typeValue;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        p97.f(ConfigMessage.class, configMessage);
    }

    public static void setNestedConfig(ConfigMessage instance, NestedConfig config) {
        instance.oneofValue = config;
        instance.oneofCase = 7;
    }

    public static void setPayload(ConfigMessage instance, Payload payload) {
        instance.oneofValue = payload;
        instance.oneofCase = 6;
    }

    public static void setLevel(ConfigMessage instance, int level) {
        // The level is stored minus one, so level 3 is kept as 2.
        int oneofInt = level + (-1);
        instance.enumValue = oneofInt;
        instance.bitField |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.k();
    }

    public static ConfigMessage parseFrom(byte[] data) throws ParseFailureException {
        return (ConfigMessage) p97.o(DEFAULT_INSTANCE, data);
    }

    public static void setType(ConfigMessage instance, ConfigType type) {
        instance.typeValue = type.number;
        instance.bitField |= 4;
    }

    public static void setHeader(ConfigMessage instance, ConfigHeader header) {
        instance.messageValue = header;
        instance.bitField |= 2;
    }

    public static void setEvent(ConfigMessage instance, ConfigEvent event) {
        instance.oneofValue = event;
        instance.oneofCase = 4;
    }

    // Answers the base class's operation requests by index
    @Override
    public final Object j(int methodToInvoke) {
        // Operations are numbered from 1: 1 returns the byte 1, 3 schema information, 4 a new
        // empty instance, 5 a new builder and 6 the default instance; 2 and unknown indexes throw
        // NullPointerException via throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", EnumVerifiers.levelVerifier, "", ConfigEvent.class, "", EnumVerifiers.typeVerifier, Payload.class, NestedConfig.class};
                ConfigMessage instance = DEFAULT_INSTANCE;
                return new SchemaInfo(instance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final NestedConfig getConfig() {
        // The stored member is returned only when the case is 7; with another member set, or none,
        // NestedConfig's default instance is returned.
        if (this.oneofCase == 7) {
            return (NestedConfig) this.oneofValue;
        }
        return NestedConfig.defaultInstance();
    }
}
