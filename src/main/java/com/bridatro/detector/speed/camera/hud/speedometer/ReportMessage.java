/*
 * Message type for a report with scalar, string and list fields, each tracked by a presence bit in
 * bitField0 that its setter raises when storing the value. Builders come from the default instance
 * registered in the static block. dispatch answers the base class's requests for the schema, a new
 * instance or a builder, and returns null for everything else.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class ReportMessage extends InterceptorSource {

    private static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();

    /**
     * Bits raised by the setters here: 1 title, 2 timestamp, 4 url, 8 type, 16 description, 1024
     * locale, 2048 status.
     */
    private int bitField0;
    private long timestamp;
    private long firstSeen;
    private long lastSeen;
    private long duration;
    private int status;
    private String title = "";
    private String url = "";
    private String type = "";
    private String description = "";
    private String category = "";
    private String packageName = "";
    private String locale = "";
    private ProtoList items = EmptyArray.EMPTY_LIST;

    static {
        InterceptorSource.registerDefault(ReportMessage.class, DEFAULT_INSTANCE);
    }

    public static DelegatingWrapper newBuilder() {
        return (DelegatingWrapper) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final void setTitle(String value) {
        // requireNonNull throws before the bit is raised, so a null leaves the message unchanged.
        Objects.requireNonNull(value);
        this.bitField0 |= 1;
        this.title = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 2;
        this.timestamp = value;
    }

    public final void setUrl(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 4;
        this.url = value;
    }

    public final void setType(String value) {
        this.bitField0 |= 8;
        this.type = value;
    }

    public final void setDescription(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 16;
        this.description = value;
    }

    public final void setLocale(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 1024;
        this.locale = value;
    }

    public final void setStatus(int value) {
        // The stored value is one less than the argument: setStatus(1) stores 0 and setStatus(3)
        // stores 2.
        this.status = value - 1;
        this.bitField0 |= 2048;
    }

    @Override
    public final Object dispatch(int i, InterceptorSource dataModel) {
        // TextBuilder.methodOrdinal translates the incoming code before the switch. Ordinals 0 and
        // 1, and any ordinal above 4, return null.
        int opCode = TextBuilder.methodOrdinal(i);

        switch (opCode) {
            case 0:
                return null;
            case 1:
                return null;
            case 2: {
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ReportItem.class,
                                "",
                                StatusVerifier.INSTANCE
                        }
                );
            }
            case 3:
                // Ordinal 3 yields an empty instance: all strings are empty and items is
                // EmptyArray.EMPTY_LIST.
                return new ReportMessage();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
        }
        return null;
    }
}
