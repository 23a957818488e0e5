/*
 * A message type built on GeneratedMessageLite that holds device details and run details. Each
 * static setter writes one field and ORs that field's own bit into bitField, so every field's
 * presence is tracked separately. Four setters take no value and copy brand, model, manufacturer
 * and fingerprint from android.os.Build at call time. One shared default instance, created at
 * class load, backs newBuilder and the j dispatch.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessageLite {

    private static final DeviceInfo defaultInstance;

    /**
     * Bit per field: name 1, label 2, release 4, level 8, startTime 16, endTime 32, enabled 64,
     * errorCode 128, retryCount 256, version 512, brand 1024, model 2048, manufacturer 4096,
     * fingerprint 8192, sampleRate 16384.
     */
    private int bitField;

    private String name = "";

    private String label = "";

    private long version;

    private int level;

    private long startTime;

    private long endTime;

    private String release = "";

    private String brand = "";

    private String model = "";

    private String manufacturer = "";

    private String fingerprint = "";

    private int sampleRate;

    private int errorCode;

    private boolean enabled;

    private int retryCount;

    /** Creates a builder from the default instance. */
    public static com.bridatro.detector.speed.camera.hud.speedometer.DeviceInfoBuilder newBuilder() {
        // Builds from the shared default instance by casting what its k() returns to
        // DeviceInfoBuilder.
        com.bridatro.detector.speed.camera.hud.speedometer.DeviceInfoBuilder builder =
                (com.bridatro.detector.speed.camera.hud.speedometer.DeviceInfoBuilder) defaultInstance.k();
        return builder;
    }

    public static void setErrorCode(DeviceInfo device, int errorCode) {
       device.bitField |= 128; device.errorCode = errorCode;
    }

    static {
        // The single default instance is created once and passed with the class to
        // GeneratedMessageLite.f.
        DeviceInfo instance = new DeviceInfo();

        defaultInstance = instance;
        GeneratedMessageLite.f(DeviceInfo.class, instance);
    }

    public static void setRetryCount(DeviceInfo device, int retryCount) {
        device.bitField |= 256;
        device.retryCount = retryCount;
    }

    public static void setLevel(DeviceInfo device, int level) {
        device.bitField |= 8;
        device.level = level;
    }

    public static void setStartTime(DeviceInfo device, long startTime) {
        device.bitField |= 16;
        device.startTime = startTime;
    }

    public static void setEndTime(DeviceInfo device, long endTime) {
        device.bitField |= 32;
        device.endTime = endTime;
    }

    /**
     * Takes no value: it always stores the same fixed long and marks bit 512.
     */
    public static void setVersion(DeviceInfo device) {
        device.bitField |= 512;
        device.version = 926300087L;
    }

    public static void setLabel(DeviceInfo device, String label) {
        device.bitField |= 2;
        device.label = label;
    }

    public static void setRelease(DeviceInfo device, String release) {
        // getClass() throws NullPointerException on null, so a null release is rejected before the
        // bit is set.
        release.getClass();
        device.bitField |= 4;
        device.release = release;
    }

    public static void setBrand(DeviceInfo device) {
        // Read at call time, with the same null rejection before bit 1024 is set.
        String brand = Build.BRAND;
        brand.getClass();
        device.bitField |= 1024;
        device.brand = brand;
    }

    public static void setFingerprint(DeviceInfo device) {
        String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        device.bitField |= 8192;
        device.fingerprint = fingerprint;
    }

    public static void setManufacturer(DeviceInfo device) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        device.bitField |= 4096;
        device.manufacturer = manufacturer;
    }

    public static void setModel(DeviceInfo device) {
        String model = Build.MODEL;
        model.getClass();
        device.bitField |= 2048;
        device.model = model;
    }

    public static void setSampleRate(DeviceInfo device, int sampleRate) {
        device.bitField |= 16384;
        device.sampleRate = sampleRate;
    }

    public static void setEnabled(DeviceInfo device, boolean enabled) {
        device.bitField |= 64;
        device.enabled = enabled;
    }

    public static void setName(DeviceInfo device) {
       // Marks bit 1 as set but stores an empty string, the same value as the field's default.
       device.bitField |= 1; device.name = "";
    }


    @Override
    public final Object j(int i) {
        // Dispatches on i - 1. i=1 gives byte 1, i=3 the RawMessageInfo over the default instance,
        // i=4 a new instance, i=5 a builder, and i=6 the default instance. Any other i, including
        // 2, hits throw null and raises NullPointerException.
        return switch (i - 1) {
            case 0 -> (byte) 1;
            case 2 -> new RawMessageInfo(
                    defaultInstance,
                    "",
                    new Object[] {
                            "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "",
                    }
            );
            case 3 -> new DeviceInfo();
            case 4 -> new DeviceInfoBuilder(defaultInstance);
            case 5 -> defaultInstance;
            default -> throw null;
        };
    }
}
