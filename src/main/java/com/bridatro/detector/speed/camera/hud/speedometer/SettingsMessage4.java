/*
 * Message type with a registered default instance. dynamicMethod answers by code: 1 returns byte
 * 1, 3 schema info on the default, 4 a new empty message, 5 a builder from the default, and 6 the
 * default itself. Any other code, 2 included, ends in a thrown exception.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SettingsMessage4 extends ProtoBase {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_ = 0;
    private String mantel_ = "";
    private String pynn_ = "";
    private Object value_;

    static {
        SettingsMessage4 defaultInstance = new SettingsMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(SettingsMessage4.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Subtracting one maps codes 1 to 6 onto steps 0 to 5; for example, i = 4 gives step 3,
        // which returns a new instance.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (step == 3) {
            return new SettingsMessage4();
        } else {
            if (step == 4) {
                return new SettingsMessage4Builder(DEFAULT_INSTANCE);
            }
            if (step != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
