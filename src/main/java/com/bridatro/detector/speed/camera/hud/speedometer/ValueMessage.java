/*
 * A protobuf-lite style message with a name, whose presence is tracked by bit 1, and a oneof
 * value. The value is kept in a single Object field, with valueCase recording which type it holds.
 * Each setter switches the case, and each getter returns its type's default when another case is
 * set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class ValueMessage extends LiteMessage {
    private static final ValueMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    /**
     * Holds a boxed Long, Boolean or Double, or a String or ByteData; valueCase says which.
     */
    private Object value;
    /**
     * 0 means no value set; 2 to 6 mean long, bool, double, string and bytes in turn.
     */
    private int valueCase = 0;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        LiteMessage.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String name) {
        // A null name throws NullPointerException before the presence bit is set.
        Objects.requireNonNull(name);
        this.bitField0 |= 1;
        this.name = name;
    }

    public final void setLongValue(long l) {
        // Setting any kind of value replaces the previous one, since all kinds share the one
        // field.
        this.valueCase = 2;
        this.value = l;
    }

    public final void setBoolValue(boolean z) {
        this.valueCase = 3;
        this.value = z;
    }

    public final void setDoubleValue(double d) {
        this.valueCase = 4;
        this.value = d;
    }

    public final void setStringValue(String value) {
        Objects.requireNonNull(value);
        this.valueCase = 5;
        this.value = value;
    }

    public final void setBytesValue(ByteData value) {
        Objects.requireNonNull(value);
        this.valueCase = 6;
        this.value = value;
    }

    /**
     * Maps the stored case to a different ordinal: 2 to 6 become 1 to 5, unset (0) becomes 6, and
     * any other value becomes 0. For example, after setBoolValue the stored case is 3 and this
     * returns 2.
     */
    public final int getValueCase() {
        int valueCase = this.valueCase;
        if (valueCase != 0) {
            if (valueCase != 2) {
                if (valueCase != 3) {
                    if (valueCase != 4) {
                        if (valueCase != 5) {
                            if (valueCase != 6) {
                                return 0;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 6;
    }

    @Override
    public final Object dispatch(int i) {
        // Same layout as other lite messages: i = 5 hits case 4 and returns a new builder. Numbers
        // outside 3 to 7 return null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(ValueMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final long getLongValue() {
        // No conversion between kinds: after setDoubleValue(1.5) this returns 0L.
        if (this.valueCase == 2) {
            return (Long) this.value;
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.valueCase == 3) {
            return (Boolean) this.value;
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 4) {
            return (Double) this.value;
        }
        return 0.0;
    }

    public final String getStringValue() {
        if (this.valueCase == 5) {
            return (String) this.value;
        }
        // An empty string is returned whenever a different kind, or none, is set.
        return "";
    }

    public final ByteData getBytesValue() {
        if (this.valueCase == 6) {
            return (ByteData) this.value;
        }
        // ByteData.EMPTY is returned whenever a different kind, or none, is set.
        return ByteData.EMPTY;
    }
}
