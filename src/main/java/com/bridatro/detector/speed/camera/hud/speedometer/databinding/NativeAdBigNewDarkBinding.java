/*
 * Wraps the native_ad_big_new_dark layout in a binding that exposes its required child views as
 * final fields and needs a NativeAdView at the root. The inflate overloads create the layout and
 * delegate to bind. bind resolves every child by id in a fixed order and either builds the binding
 * or throws a NullPointerException with the resource name of the first id that was not found.
 * getRoot and mainAdRootView return one and the same view.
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

public final class NativeAdBigNewDarkBinding implements ViewBinding {
  /**
   * Private, so callers get the root only via getRoot; mainAdRootView points to the identical
   * object.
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
   * Filled by casting the root in bind rather than by searching for an id.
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
   * Private because bind is the only path that guarantees each argument was found before
   * construction.
   */
  private NativeAdBigNewDarkBinding(@NonNull NativeAdView rootView, @NonNull Button btnMainAd,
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
  public static NativeAdBigNewDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBigNewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view instead of parent; the parent is
    // still used to create layout params. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.native_ad_big_new_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBigNewDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error code below, skipping
    // construction. Since id is reassigned just before each search, it still names the failed one
    // after the jump. For example, if the first six views exist but iv_main_ad_tag does not, the
    // message reports iv_main_ad_tag.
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

      // The cast sits between the lookups, so a root of another type throws ClassCastException
      // only once the earlier lookups have passed.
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

      return new NativeAdBigNewDarkBinding((NativeAdView) rootView, btnMainAd, clMainAdBg,
          cvIconMainAd, cvMediaViewAd, ivFeature, ivIconMainAd, ivMainAdTag, mainAdRootView,
          mvMainAdMediaView, tvMainAdDescribe, tvMainAdName);
    }
    // Reached only when a lookup broke out of the block; getResourceName maps the stored numeric
    // id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
