/*
 * Message type with one int field. A single default instance is registered when the class loads,
 * and dynamicMethod builds message info and builders over it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProtoMessage2 extends InterceptorSource {

    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

    private int value;

    static {
        InterceptorSource.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    public final Object dynamicMethod(int method, InterceptorSource other) {
        // The method code is first mapped to an ordinal: 2 yields message info, 3 a fresh empty
        // message, 4 a builder over the default instance, and anything else null.
        int ordinal = MethodOrdinals.toIndex(method);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage2();
        }
        Object[] objects = {""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final int getValue() {
        return this.value;
    }
}
