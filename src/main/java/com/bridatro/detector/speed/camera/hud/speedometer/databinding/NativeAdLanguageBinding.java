/*
 * Binds the native_ad_language layout, whose root is a ConstraintLayout, to typed fields for its
 * eight required child views. The inflate overloads create the layout and pass the root to bind.
 * bind searches for each child by id in a fixed order. It returns a filled binding, or throws a
 * NullPointerException naming the first id that was absent. Unlike the other ad bindings shown,
 * this root is not a NativeAdView and there is no separate field for it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.RadiusCardView;

public final class NativeAdLanguageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind sets it by casting the passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cvMediaViewAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final MediaView mvMainAdMediaView;

  @NonNull
  public final Button tvDownload;

  @NonNull
  public final TextView tvMainAdDescribe;

  @NonNull
  public final TextView tvMainAdName;

  /**
   * Only bind calls this, after all eight lookups have found their views, so every field is
   * non-null.
   */
  private NativeAdLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView cvMediaViewAd, @NonNull ImageView ivAd, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivFeature, @NonNull MediaView mvMainAdMediaView,
      @NonNull Button tvDownload, @NonNull TextView tvMainAdDescribe,
      @NonNull TextView tvMainAdName) {
    this.rootView = rootView;
    this.cvMediaViewAd = cvMediaViewAd;
    this.ivAd = ivAd;
    this.ivAppIcon = ivAppIcon;
    this.ivFeature = ivFeature;
    this.mvMainAdMediaView = mvMainAdMediaView;
    this.tvDownload = tvDownload;
    this.tvMainAdDescribe = tvMainAdDescribe;
    this.tvMainAdName = tvMainAdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated layout itself; attaching happens
    // separately below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves it naming the view that was absent.
    // Only the first absent view is reported: if cv_mediaView_ad and ivAd exist but ivAppIcon does
    // not, the message names ivAppIcon.
    missingId: {
      id = R.id.cv_mediaView_ad;
      RadiusCardView cvMediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaViewAd == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.mv_main_ad_media_view;
      MediaView mvMainAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (mvMainAdMediaView == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      Button tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all lookups have passed.
      return new NativeAdLanguageBinding((ConstraintLayout) rootView, cvMediaViewAd, ivAd, ivAppIcon,
          ivFeature, mvMainAdMediaView, tvDownload, tvMainAdDescribe, tvMainAdName);
    }
    // Runs only after a break; converts the stored numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
