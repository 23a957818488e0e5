/*
 * Binds the include_layout_settings_ad layout, whose root is a NativeAdView, to final fields.
 * inflate creates the view tree and then calls bind; callers that already hold the root call bind
 * directly. bind finds seven child views by id in a fixed order and casts the root. It then builds
 * the binding, or throws a NullPointerException for the first id that has no view.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class IncludeLayoutSettingsAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and as settingsAdRootView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnMainAd;

  @NonNull
  public final ConstraintLayout clSettingsAdRootview;

  @NonNull
  public final CardView cvIconMainAd;

  @NonNull
  public final ImageView ivIconMainAd;

  @NonNull
  public final ImageView ivSettingsAdTag;

  @NonNull
  public final NativeAdView settingsAdRootView;

  @NonNull
  public final TextView tvMainAdDescribe;

  @NonNull
  public final TextView tvMainAdName;

  private IncludeLayoutSettingsAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnMainAd,
      @NonNull ConstraintLayout clSettingsAdRootview, @NonNull CardView cvIconMainAd,
      @NonNull ImageView ivIconMainAd, @NonNull ImageView ivSettingsAdTag,
      @NonNull NativeAdView settingsAdRootView, @NonNull TextView tvMainAdDescribe,
      @NonNull TextView tvMainAdName) {
    this.rootView = rootView;
    this.btnMainAd = btnMainAd;
    this.clSettingsAdRootview = clSettingsAdRootview;
    this.cvIconMainAd = cvIconMainAd;
    this.ivIconMainAd = ivIconMainAd;
    this.ivSettingsAdTag = ivSettingsAdTag;
    this.settingsAdRootView = settingsAdRootView;
    this.tvMainAdDescribe = tvMainAdDescribe;
    this.tvMainAdName = tvMainAdName;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSettingsAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSettingsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachment it would return the parent rather than
    // the NativeAdView root that bind casts.
    View root = inflater.inflate(R.layout.include_layout_settings_ad, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSettingsAdBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block names the one that failed.
    int id;
    // A null from any lookup leaves this block early; falling through to the throw means at least
    // one required child is missing. Lookups search only the descendants of rootView, and each
    // result is cast to its field type.
    missingId: {
      id = R.id.btn_main_ad;
      Button btnMainAd = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAd == null) {
        break missingId;
      }

      id = R.id.cl_settings_ad_rootview;
      ConstraintLayout clSettingsAdRootview = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsAdRootview == null) {
        break missingId;
      }

      id = R.id.cv_icon_main_ad;
      CardView cvIconMainAd = ViewBindings.findChildViewById(rootView, id);
      if (cvIconMainAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_main_ad;
      ImageView ivIconMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMainAd == null) {
        break missingId;
      }

      id = R.id.iv_settings_ad_tag;
      ImageView ivSettingsAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsAdTag == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips the view it is given, so
      // it is cast directly. This throws ClassCastException if the root is not a NativeAdView.
      NativeAdView settingsAdRootView = (NativeAdView) rootView;

      id = R.id.tv_main_ad_describe;
      TextView tvMainAdDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAdDescribe == null) {
        break missingId;
      }

      id = R.id.tv_main_ad_name;
      TextView tvMainAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAdName == null) {
        break missingId;
      }

      return new IncludeLayoutSettingsAdBinding((NativeAdView) rootView, btnMainAd,
          clSettingsAdRootview, cvIconMainAd, ivIconMainAd, ivSettingsAdTag, settingsAdRootView,
          tvMainAdDescribe, tvMainAdName);
    }
    // The id left from the failed lookup is turned into its resource name for the message, for
    // example one ending in id/iv_settings_ad_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
