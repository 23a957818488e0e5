/*
 * Native ad callback that ignores close and failure and only casts the result on load. Its normal
 * and small binders return the same ids, so both native sizes are bound with native_ad_small.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.ad;

import com.bridatro.detector.speed.camera.hud.speedometer.AdLoadError;
import com.bridatro.detector.speed.camera.hud.speedometer.AdResult;
import com.bridatro.detector.speed.camera.hud.speedometer.AdViewBinder;
import com.bridatro.detector.speed.camera.hud.speedometer.NativeAdResult;
import com.bridatro.detector.speed.camera.hud.speedometer.NativeCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public class CustomNativeCallback implements NativeCallback {
  @Override // com.bridatro.detector.speed.camera.hud.speedometer.NativeCallback
  public final void onAdClosed() {}

  @Override
  public void onAdFailedToLoad(AdLoadError err) {}

  @Override
  public void onAdLoaded(AdResult adResult) {
    // Throws ClassCastException if the result is not a NativeAdResult; the cast value is otherwise
    // unused.
    NativeAdResult nativeAd = (NativeAdResult) adResult;
  }

  @Override // com.bridatro.detector.speed.camera.hud.speedometer.NativeCallback
  public final AdViewBinder getSmallViewBinder() {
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

  @Override // com.bridatro.detector.speed.camera.hud.speedometer.NativeCallback
  public final AdViewBinder getViewBinder() {
    // Returns the same three ids as getSmallViewBinder.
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
}
