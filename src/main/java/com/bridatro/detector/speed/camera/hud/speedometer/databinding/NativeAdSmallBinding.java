/*
 * Exposes the required child views of the native_ad_small layout, rooted at a NativeAdView, as
 * typed final fields. Each inflate overload creates the layout and forwards its root to bind. bind
 * finds every child by id in a set order, then returns the binding or throws a
 * NullPointerException naming the first id it could not locate. settingsAdRootView is the root
 * cast to NativeAdView, so it is the same object that getRoot returns.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.RadiusCardView;

public final class NativeAdSmallBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; bind stores the identical view in settingsAdRootView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnMainAd;

  @NonNull
  public final ConstraintLayout clMainAdBg;

  @NonNull
  public final CardView cvIconMainAd;

  @NonNull
  public final RadiusCardView cvMediaViewAd;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivIconMainAd;

  @NonNull
  public final ImageView ivMainAdTag;

  @NonNull
  public final MediaView mvMainAdMediaView;

  /**
   * Comes from casting the root in bind, not from an id search, so it is never reported as
   * missing.
   */
  @NonNull
  public final NativeAdView settingsAdRootView;

  @NonNull
  public final TextView tvMainAdDescribe;

  @NonNull
  public final TextView tvMainAdName;

  /**
   * Private: bind constructs the binding only once every lookup has returned a view, which keeps
   * all fields non-null.
   */
  private NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull Button btnMainAd,
      @NonNull ConstraintLayout clMainAdBg, @NonNull CardView cvIconMainAd,
      @NonNull RadiusCardView cvMediaViewAd, @NonNull ImageView ivFeature,
      @NonNull ImageView ivIconMainAd, @NonNull ImageView ivMainAdTag,
      @NonNull MediaView mvMainAdMediaView, @NonNull NativeAdView settingsAdRootView,
      @NonNull TextView tvMainAdDescribe, @NonNull TextView tvMainAdName) {
    this.rootView = rootView;
    this.btnMainAd = btnMainAd;
    this.clMainAdBg = clMainAdBg;
    this.cvIconMainAd = cvIconMainAd;
    this.cvMediaViewAd = cvMediaViewAd;
    this.ivFeature = ivFeature;
    this.ivIconMainAd = ivIconMainAd;
    this.ivMainAdTag = ivMainAdTag;
    this.mvMainAdMediaView = mvMainAdMediaView;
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
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater hands back the inflated root rather than parent, which is
    // still used to create layout params. The manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the target id is written to id, so a break leaves it holding the id that
    // was missing. The first missing view wins: with btn_main_ad present and cl_main_ad_bg absent,
    // the error names cl_main_ad_bg and no later lookup runs.
    missingId: {
      id = R.id.btn_main_ad;
      Button btnMainAd = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAd == null) {
        break missingId;
      }

      id = R.id.cl_main_ad_bg;
      ConstraintLayout clMainAdBg = ViewBindings.findChildViewById(rootView, id);
      if (clMainAdBg == null) {
        break missingId;
      }

      id = R.id.cv_icon_main_ad;
      CardView cvIconMainAd = ViewBindings.findChildViewById(rootView, id);
      if (cvIconMainAd == null) {
        break missingId;
      }

      id = R.id.cv_mediaView_ad;
      RadiusCardView cvMediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaViewAd == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_icon_main_ad;
      ImageView ivIconMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMainAd == null) {
        break missingId;
      }

      id = R.id.iv_main_ad_tag;
      ImageView ivMainAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAdTag == null) {
        break missingId;
      }

      id = R.id.mv_main_ad_media_view;
      MediaView mvMainAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (mvMainAdMediaView == null) {
        break missingId;
      }

      // The cast comes after the media view lookup. A root of the wrong type therefore raises
      // ClassCastException only when the eight lookups above have already succeeded.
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

      return new NativeAdSmallBinding((NativeAdView) rootView, btnMainAd, clMainAdBg, cvIconMainAd,
          cvMediaViewAd, ivFeature, ivIconMainAd, ivMainAdTag, mvMainAdMediaView,
          settingsAdRootView, tvMainAdDescribe, tvMainAdName);
    }
    // Reached only through a break; the stored numeric id is turned into its resource name so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
