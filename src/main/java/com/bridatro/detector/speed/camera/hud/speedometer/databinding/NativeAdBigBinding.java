/*
 * Gives typed access to the views of the native_ad_big layout, whose root must be a NativeAdView.
 * Both inflate overloads build that layout and pass its root to bind. bind looks up each required
 * child by id and returns a binding with every field filled. If a child is absent, it throws a
 * NullPointerException naming the first id it could not find. Callers then fill the exposed views
 * and reach the ad container through getRoot or mainAdRootView, which hold the same object.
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

public final class NativeAdBigBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores this same instance in mainAdRootView as well.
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

  /**
   * Not found by id but taken by casting the root itself, so this lookup can never be the one
   * reported as missing.
   */
  @NonNull
  public final NativeAdView mainAdRootView;

  @NonNull
  public final MediaView mvMainAdMediaView;

  @NonNull
  public final TextView tvMainAdDescribe;

  @NonNull
  public final TextView tvMainAdName;

  /**
   * Called only from bind, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private NativeAdBigBinding(@NonNull NativeAdView rootView, @NonNull Button btnMainAd,
      @NonNull ConstraintLayout clMainAdBg, @NonNull CardView cvIconMainAd,
      @NonNull RadiusCardView cvMediaViewAd, @NonNull ImageView ivFeature,
      @NonNull ImageView ivIconMainAd, @NonNull ImageView ivMainAdTag,
      @NonNull NativeAdView mainAdRootView, @NonNull MediaView mvMainAdMediaView,
      @NonNull TextView tvMainAdDescribe, @NonNull TextView tvMainAdName) {
    this.rootView = rootView;
    this.btnMainAd = btnMainAd;
    this.clMainAdBg = clMainAdBg;
    this.cvIconMainAd = cvIconMainAd;
    this.cvMediaViewAd = cvMediaViewAd;
    this.ivFeature = ivFeature;
    this.ivIconMainAd = ivIconMainAd;
    this.ivMainAdTag = ivMainAdTag;
    this.mainAdRootView = mainAdRootView;
    this.mvMainAdMediaView = mvMainAdMediaView;
    this.tvMainAdDescribe = tvMainAdDescribe;
    this.tvMainAdName = tvMainAdName;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated layout rather than
    // parent. Attaching is then done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding exactly the
    // id that was absent. Lookups run in the written order and stop at the first gap: if
    // btn_main_ad is found but cl_main_ad_bg is not, the error names cl_main_ad_bg.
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

      // A root that is not a NativeAdView fails here with a ClassCastException, but only after the
      // seven lookups above have succeeded.
      NativeAdView mainAdRootView = (NativeAdView) rootView;

      id = R.id.mv_main_ad_media_view;
      MediaView mvMainAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (mvMainAdMediaView == null) {
        break missingId;
      }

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

      return new NativeAdBigBinding((NativeAdView) rootView, btnMainAd, clMainAdBg, cvIconMainAd,
          cvMediaViewAd, ivFeature, ivIconMainAd, ivMainAdTag, mainAdRootView, mvMainAdMediaView,
          tvMainAdDescribe, tvMainAdName);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
