/*
 * Message type holding an optional DeviceInfo config and a single payload whose kind is recorded
 * in payloadCase. The static setters write straight into a given instance, and each payload setter
 * replaces whatever payload was there before. dynamicMethod is the single entry point through
 * which the base class obtains the schema, fresh instances, builders and the shared default
 * registered in the static block.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class EventMessage extends GeneratedBase {

    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    private int bitField0;
    private DeviceInfo config;
    private EventMetadata metadata;
    /**
     * Tags the payload kind: 0 means none. The setters use 2 for Measurement, 3 SensorReading, 4
     * Snapshot, 5 VehicleEvent, 7 LocationEvent and 8 EventRecord.
     */
    private int payloadCase = 0;
    private Object payload;

    static {
        GeneratedBase.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEventRecord(EventMessage message, EventRecord value) {
        message.payload = value;
        message.payloadCase = 8;
    }

    public static void setSnapshot(EventMessage message, Snapshot value) {
        message.payload = value;
        message.payloadCase = 4;
    }

    public static void setMeasurement(EventMessage message, Measurement value) {
        message.payload = value;
        message.payloadCase = 2;
    }

    public static void setSensorReading(EventMessage message, SensorReading value) {
        message.payload = value;
        message.payloadCase = 3;
    }

    public static void setLocation(EventMessage message, LocationEvent value) {
        // Calling getClass on the value throws NullPointerException for null before any field
        // changes.
        value.getClass();
        message.payload = value;
        message.payloadCase = 7;
    }

    public static void setVehicleEvent(EventMessage message, VehicleEvent value) {
        message.payload = value;
        message.payloadCase = 5;
    }

    public static void setSettings(EventMessage message, DeviceInfo setting) {
        setting.getClass();
        message.config = setting;
        message.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is one-based, so i = 3 gives ordinal 2 and returns the schema. Any ordinal
        // without a case, such as 1, reaches throw null, which raises NullPointerException.
        int ordinal = i - 1;
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Measurement.class, SensorReading.class, Snapshot.class, VehicleEvent.class, "", LocationEvent.class, EventRecord.class});
            case 3:
                return new EventMessage();
            case 4:
                return new EventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
