/*
 * Builds a ConfiguredComponent from four providers, choosing the constructor by variant. Variant 0
 * passes a trailing 0, variant 1 uses the four-argument constructor with a SharedPrefsWrapper from
 * the third provider, and any other variant passes a trailing 1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

public final class ProviderSwitchFactory implements Provider {
    public final int variant;

    public final InstanceFactory firstProvider;

    public final ObjectProvider secondProvider;

    public final ObjectProvider thirdProvider;

    public final ObjectProvider fourthProvider;

    public ProviderSwitchFactory(InstanceFactory first, ProviderWrapper second, InstanceFactory third, ProviderWrapper fourth, int variant) {
        this.variant = variant;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    /**
     * firstProvider's instance field is read directly, while the other three providers are queried
     * on each call, so every get() builds a new component.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new ConfiguredComponent((ProviderHolder2)this.firstProvider.instance, (ComponentHolder)this.secondProvider.get(), (Context)this.thirdProvider.get(), (Clock)this.fourthProvider.get(), 0);
            case 1:
                return new ConfiguredComponent((ProviderHolder2)this.firstProvider.instance, (ComponentHolder)this.secondProvider.get(), (SharedPrefsWrapper)this.thirdProvider.get(), (Clock)this.fourthProvider.get());
        } 
        return new ConfiguredComponent((ProviderHolder2)this.firstProvider.instance, (ComponentHolder)this.secondProvider.get(), (Context)this.thirdProvider.get(), (Clock)this.fourthProvider.get(), 1);
    }
}
