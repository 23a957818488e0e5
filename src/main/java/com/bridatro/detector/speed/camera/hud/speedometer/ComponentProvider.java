/*
 * A Provider that builds a fresh component on each get() from a context source, a payload source
 * and a version-info source. Which component it builds depends on the constructor used; the two
 * constructors differ only in parameter order.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ComponentProvider implements Provider {

    /**
     * 0 when built with (context, payload, version), 1 when built with (context, version,
     * payload); get() switches on it.
     */
    public final int type;
    public final ContextSource contextSource;
    public final VersionInfoSource versionSource;
    public final ProviderSource payloadSource;

    public ComponentProvider(ContextSource contextSource, ProviderSource payloadSource, VersionInfoSource versionSource) {
        type = 0;
        this.contextSource = contextSource;
        this.payloadSource = payloadSource;
        this.versionSource = versionSource;
    }

    public ComponentProvider(ContextSource contextSource, VersionInfoSource versionSource, ProviderSource payloadSource) {
        type = 1;
        this.contextSource = contextSource;
        this.versionSource = versionSource;
        this.payloadSource = payloadSource;
    }

    @Override
    public final Object get() {
        int i = type;
        ProviderSource providerSource = this.payloadSource;
        VersionInfoSource versionInfoSource = this.versionSource;
        ContextSource source = this.contextSource;
        switch (i) {
            case 0:
                Context context = source.getContext();
                AdSignals signals = (AdSignals) providerSource.get();
                VersionInfoParcel versionInfo = versionInfoSource.getVersionInfo();
                // The shared background executor is passed to requireProvided before being handed
                // to the new AdComponent.
                BackgroundExecutor executor = ExecutorPool.background;
                ProvisionChecks.requireProvided(executor);
                return new AdComponent(context, signals, versionInfo, executor);
            default:
                Context context2 = source.getContext();
                VersionInfoParcel versionInfo2 = versionInfoSource.getVersionInfo();
                AdSignals signals2 = (AdSignals) providerSource.get();
                // Type 1 gathers the same inputs in a different order and passes them to a new
                // ComponentFactory's create.
                return new ComponentFactory(13).create(context2, versionInfo2, signals2);
        }
    }
}
