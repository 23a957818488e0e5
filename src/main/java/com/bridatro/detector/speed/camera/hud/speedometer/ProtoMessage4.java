/*
 * Message holding an int that starts at 1000 and an optional sub-message; its default instance is
 * registered when the class loads, and dynamicMethod supplies its info, new instances and
 * builders.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProtoMessage4 extends GeneratedMessageBase {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Each new instance starts at 1000 until the value is changed.
     */
    private int intervalMillis_ = 1000;
    private ProtoSubMessage subMessage_;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase arg1) {
        // Index 2 yields message info with an enum verifier, 3 a fresh instance and 4 a builder;
        // any other index returns null.
        int index = CommonHelpers.methodIndex(i);
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    return null;
                }
                return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage4();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoVerifiers.ENUM_VERIFIER, ""});
    }
}
