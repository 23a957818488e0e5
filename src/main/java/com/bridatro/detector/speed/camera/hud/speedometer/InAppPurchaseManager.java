/*
 * Declares a Binder interface, since it extends IInterface, for configuring and starting an ad
 * load. Callers register event, metadata, paid-event, video, native, rewarded and full-screen
 * listeners and view options, and start a load with loadAd. getInfo returns information about the
 * loader.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzbtf;

public interface InAppPurchaseManager extends IInterface {
    /**
     * Registers a custom-click and custom-format listener pair for the format named by the string
     * argument.
     */
    void addCustomFormatListener(String str, CustomFormatListener customFormatListener, CustomClickListener customClickListener);

    AdLoaderInfo getInfo();

    void loadAd(AdLoadListener adLoadListener, zzr zzrValue);

    void setAdListener(AdEventListener adEventListener);

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    void setAppEventListener(AppEventHandler appEventHandler);

    void setFullScreenContentCallback(FullScreenCallbackHandler fullScreenCallbackHandler);

    void setNativeAdListener(zzbmv zzbmvValue);

    void setOnAdMetadataListener(AdMetadataListener adMetadataListener);

    void setOnPaidEventListener(PaidEventListener paidEventListener);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    void setRewardedAdListener(zzbtf zzbtfValue);

    void setVideoListener(VideoEventListener videoEventListener);
}
