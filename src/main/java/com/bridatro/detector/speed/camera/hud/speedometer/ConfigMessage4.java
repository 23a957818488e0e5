/*
 * Message class with one shared default instance registered at class load. dynamicMethod returns
 * schema info, a new empty message or a builder, depending on the method ordinal.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ConfigMessage4 extends GeneratedMessageBase {
    private static final ConfigMessage4 DEFAULT_INSTANCE;

    private int bitField0;
    private int code;
    private int size;
    private String name = "";

    static {
        ConfigMessage4 config4 = new ConfigMessage4();
        DEFAULT_INSTANCE = config4;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage4.class, config4);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase prototype) {
        // Ordinal 2 gives schema info built on the default instance, 3 a fresh message, 4 a
        // ConfigBuilder seeded with the default; any other ordinal gives null.
        switch (TextBuilder.ordinalOf(methodToInvoke)) {
            case 2:
                ConfigMessage4 config4 = DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", "", "", FieldVerifiers.configVerifier, ""};
                return new p08(config4, "", objects);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
