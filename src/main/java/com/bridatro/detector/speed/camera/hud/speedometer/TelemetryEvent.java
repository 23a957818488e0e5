/*
 * Lite protobuf message holding three longs, one int and three strings. Each setter records field
 * presence by OR-ing its own bit into zza: zzb 1, zzc 2, zzd 4, zze 8, zzf 0x10, zzg 0x20, zzh
 * 0x40. A static default instance is registered with LiteProtoMessage, and newBuilder and
 * dynamicMethod both work from it. dynamicMethod returns the schema, a fresh message or a builder,
 * depending on the requested step.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class TelemetryEvent extends LiteProtoMessage {
    private static final TelemetryEvent DEFAULT_INSTANCE = new TelemetryEvent();
    private int zza;
    private long zzb;
    private long zzc;
    private int zzd;
    private long zzg;
    private String zze = "";
    private String zzf = "";
    private String zzh = "";

    static {
        LiteProtoMessage.registerDefaultInstance(TelemetryEvent.class, DEFAULT_INSTANCE);
    }

    public static TelemetryEventBuilder newBuilder() {
        return (TelemetryEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setZzc(final long zzc) {
        zza |= 2;
        this.zzc = zzc;
    }

    public final void setZze(final String zze) {
        zza |= 8;
        this.zze = zze;
    }

    public final void setZzf(final String zzf) {
        // zzf and zzh reject null with NullPointerException; setZze has no such check.
        Objects.requireNonNull(zzf);
        zza |= 0x10;
        this.zzf = zzf;
    }

    public final void setZzg(final long zzg) {
        zza |= 0x20;
        this.zzg = zzg;
    }

    public final void setZzh(final String zzh) {
        Objects.requireNonNull(zzh);
        zza |= 0x40;
        this.zzh = zzh;
    }

    // Stores the enum number, which is one above the stored value
    public final void setZzd(final int number) {
        // An enum number of 3, for example, is stored as 2, and the presence bit is set as well.
        zzd = number - 1;
        zza |= 4;
    }

    @Override
    public final Object dynamicMethod(final int method, final LiteProtoMessage argument) {
        // The method code is first mapped through TextBuilder.toIndex: index 2 builds the schema,
        // 3 a new empty message, 4 a builder on the default instance, and any other index returns
        // null.
        final int step = TextBuilder.toIndex(method);
        if (step != 2) {
            if (step != 3) {
                if (step != 4) {
                    return null;
                }
                return new TelemetryEventBuilder(TelemetryEvent.DEFAULT_INSTANCE);
            }
            return new TelemetryEvent();
        }
        final Object[] objects = {"", "", "", "", EnumVerifiers.KIND_VERIFIER, "", "", "", ""};
        final TelemetryEvent defaultInstance = TelemetryEvent.DEFAULT_INSTANCE;
        return new MessageSchema(defaultInstance,
                "",
                objects);
    }

    public final void setZzb(final long zzb) {
        zza |= 1;
        this.zzb = zzb;
    }
}
