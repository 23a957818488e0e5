package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Produces one of several signals as a task, with the variant chosen by kind; dependency and
 * argument are read as different types per variant. Four of the seven branches schedule a callback
 * on the Descriptor held in dependency, and the others return an already completed result or a
 * transformed future. getSignalType returns a fixed code per kind, and any kind outside 0 to 5
 * falls to the default branch of both switches.
 */
public final class SignalProducer implements SignalSource {

    // Selects which signal this instance produces.
    public final int kind;

    public final Object dependency;

    public final Object argument;

    /**
     * This constructor fixes kind 1, which schedules a callback on the descriptor.
     */
    public SignalProducer(VersionInfoParcel versionInfoParcel, Descriptor descriptor) {
        this.kind = 1;
        this.argument = versionInfoParcel;
        this.dependency = descriptor;
    }

    @Override
    public final Task3 produce() {
        switch (this.kind) {
            case 0:
                // When the flag is set, an immediate SettingsResult holding null is returned
                // without reading settings; otherwise the settings are mapped on the descriptor.
                return ((Boolean) FlagConfig.instance.store.get(Flags.settingsSignalDisabled)).booleanValue() ? FutureUtils.immediate(new SettingsResult(1, null)) : FutureUtils.transform(((SettingsSource) this.argument).getSettings(), TransformFunction.settingsMapper, (Descriptor) this.dependency);
            case 1:
                return ((Descriptor) this.dependency).schedule(new ProduceCallback(this, 14));
            case 2:
                AdLog.log("HsdpMigrationSignal.produce");
                // The flag is checked first, so when it is disabled the result holds null rather
                // than false.
                if (!((Boolean) FlagConfig.instance.store.get(Flags.hsdpMigrationSignalEnabled)).booleanValue()) {
                    return FutureUtils.immediate(new BooleanResult(1, null));
                }
                // Starts false, so an intent with no matching activity or a thrown exception
                // yields false.
                Boolean bool = Boolean.FALSE;
                try {
                    if (((Intent) this.argument).resolveActivity(((Context) this.dependency).getPackageManager()) != null) {
                        AdLog.log("HSDP intent is supported");
                        bool = Boolean.TRUE;
                    }
                } catch (Exception e) {
                    AppGlobals.instance.errorReporter.report("HsdpMigrationSignal.isHsdpMigrationSupported", e);
                }
                return FutureUtils.immediate(new BooleanResult(1, bool));
            case 3:
                return ((Descriptor) this.dependency).schedule(new ProduceCallback(this, 22));
            case 4:
                return ((Descriptor) this.dependency).schedule(new ProduceCallback(this, 24));
            case 5:
                // Any throwable from mapping the string is turned into a result by the Mapper
                // instead of failing the task.
                return FutureUtils.catching(FutureUtils.transform(FutureUtils.immediate((String) this.argument), TransformFunction.stringMapper, (Descriptor) this.dependency), Throwable.class, new Mapper(this, 10), (Descriptor) this.dependency);
            default:
                return ((Descriptor) this.dependency).schedule(new FallbackCallback(this, 3));
        }
    }

    @Override
    public final int getSignalType() {
        switch (this.kind) {
            case 0:
                return 10;
            case 1:
                return 54;
            case 2:
                return 60;
            case 3:
                return 23;
            case 4:
                return 62;
            case 5:
                return 41;
            default:
                return 48;
        }
    }

    /**
     * Casts in produce depend on kind: kind 2 needs an Intent argument and a Context dependency,
     * and kind 5 a String argument and a Descriptor dependency; otherwise produce throws
     * ClassCastException.
     */
    public SignalProducer(int kind, Object dependency, Object argument) {
        this.kind = kind;
        this.dependency = dependency;
        this.argument = argument;
    }
}
