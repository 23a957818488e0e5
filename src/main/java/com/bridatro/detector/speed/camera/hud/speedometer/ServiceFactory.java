/*
 * A Provider that builds a new service on every get: kind 0 builds ServiceImpl and kind 1 builds
 * AlternateService. The kind is chosen by the constructor, and the two constructors differ only in
 * the order of the settings and service sources. Context and settings are read from
 * ProviderHolder2.instance, while config and service are fetched through ProviderSource.get() on
 * each call.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

public final class ServiceFactory implements Provider {

    public final ProviderHolder2 contextSource;

    public final ProviderSource configSource;

    public final ProviderSource serviceSource;

    public final ProviderHolder2 settingsSource;

    public final int kind;

    public ServiceFactory(
            ProviderHolder2 contextSource,
            ProviderSource configSource,
            ProviderSource serviceSource,
            ProviderHolder2 settingsSource) {
        // Picked when the service source comes before the settings source.
        this.kind = 0;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.serviceSource = serviceSource;
        this.settingsSource = settingsSource;
    }


    public ServiceFactory(
            ProviderHolder2 contextSource,
            ProviderSource configSource,
            ProviderHolder2 settingsSource,
            ProviderSource serviceSource) {
        // Picked when the settings source comes before the service source.
        this.kind = 1;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.settingsSource = settingsSource;
        this.serviceSource = serviceSource;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> new ServiceImpl(
                    (Context) contextSource.instance,
                    (ServiceConfig) configSource.get(),
                    (ServiceComponent) serviceSource.get(),
                    (ServiceSettings) settingsSource.instance);
            // Covers kind 1; the service source's value is cast to AlternateComponent here rather
            // than to ServiceComponent.
            default -> new AlternateService(
                    (Context) contextSource.instance,
                    (ServiceConfig) configSource.get(),
                    (ServiceSettings) settingsSource.instance,
                    (AlternateComponent) serviceSource.get());
        };
    }
}
