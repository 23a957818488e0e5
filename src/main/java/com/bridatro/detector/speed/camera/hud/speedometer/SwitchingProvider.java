/*
 * Builds either a Store or a Repository from three sources chosen by switchId. Id 0 builds a
 * Store; every other id builds a Repository.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.File;

public final class SwitchingProvider implements DependencyProvider {
    public final int switchId;

    public final ProviderSource firstSource;
    public final ProviderSource secondSource;
    public final LazyProvider lazySource;

    public SwitchingProvider(ProviderSource firstSource, ProviderSource secondSource, ProviderSource lazySource, int switchId) {
        this.switchId = switchId;
        // Id 1 swaps the second and third arguments, so Repository gets Config, EventLogger and
        // tag from arguments one, two and three in order. Other nonzero ids take the EventLogger
        // from the third argument and the tag from the second.
        switch (switchId) {
            case 1:
                this.firstSource = firstSource;
                this.lazySource = secondSource;
                this.secondSource = lazySource;
                break;
            default:
                this.firstSource = firstSource;
                this.secondSource = secondSource;
                this.lazySource = lazySource;
                break;
        }
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Store takes File, Settings and Clock from the first, second and third arguments
                // in order.
                File f = (File) this.firstSource.get();
                Settings s = (Settings) this.secondSource.get();
                Clock c = (Clock) this.lazySource.get();
                return new Store(f, s, c);
            default:
                Config cfg = (Config) this.firstSource.get();
                EventLogger l = (EventLogger) this.lazySource.get();
                String tag = (String) this.secondSource.get();
                return new Repository(cfg, l, tag);
        }
    }
}
