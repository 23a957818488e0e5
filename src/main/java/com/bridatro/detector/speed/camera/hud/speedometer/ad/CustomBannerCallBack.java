/*
 * Default banner callback. It supplies the small native layout ids for binding the banner, and on
 * load it reads the banner's response info. Close and failure events are ignored; the non-final
 * hooks can be overridden by subclasses.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.ad;

import com.bridatro.detector.speed.camera.hud.speedometer.AdLoadError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;
import com.bridatro.detector.speed.camera.hud.speedometer.AdViewBinder;
import com.bridatro.detector.speed.camera.hud.speedometer.BannerAd;
import com.bridatro.detector.speed.camera.hud.speedometer.BannerCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/** Nên được sử dụng cùng <code>AdHelper.loadBannerAd()</code> */
public class CustomBannerCallBack implements BannerCallback {
  @Override // com.bridatro.detector.speed.camera.hud.speedometer.BannerCallback
  public final AdViewBinder getAdViewBinder() {
    // A new binder is built on each call, with the button, layout and icon ids of native_ad_small.
    return new AdViewBinder() {
      @Override
      public final Integer getButtonId() {
        return Integer.valueOf(R.id.btn_main_ad);
      }

      @Override
      public final Integer getLayoutId() {
        return Integer.valueOf(R.layout.native_ad_small);
      }

      @Override
      public final Integer getIconId() {
        return Integer.valueOf(R.id.iv_icon_main_ad);
      }
    };
  }

  @Override // com.bridatro.detector.speed.camera.hud.speedometer.BannerCallback
  public void onAdClosed() {}

  @Override
  public void onAdFailedToLoad(AdLoadError err) {}

  @Override
  public void onAdLoaded(AdResult adResult) {
    // The cast expects a BannerAd; any other AdResult throws here, outside the try.
    logResponseInfo((BannerAd) adResult);
  }

  public void logResponseInfo(BannerAd banner) {
    try {
      // The string is discarded. Any exception while reading the response info is caught and
      // printed.
      banner.adView.getResponseInfo().toString();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
