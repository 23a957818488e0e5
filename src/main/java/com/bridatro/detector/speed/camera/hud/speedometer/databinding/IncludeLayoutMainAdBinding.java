/*
 * Binds the include_layout_main_ad layout, whose root is a NativeAdView, to final fields so
 * callers reach its views without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both routes end in bind,
 * which finds ten child views by id, takes the root itself by cast, and passes them all to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so an existing instance holds every view.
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

public final class IncludeLayoutMainAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainAdRootView, because bind passes the cast
   * root for both.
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
  public final NativeAdView mainAdRootView;

  @NonNull
  public final MediaView mvMainAdMediaView;

  @NonNull
  public final TextView tvMainAdDescribe;

  @NonNull
  public final TextView tvMainAdName;

  private IncludeLayoutMainAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnMainAd,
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
  public static IncludeLayoutMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind needs the NativeAdView root.
    View root = inflater.inflate(R.layout.include_layout_main_ad, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMainAdBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block can
    // name the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, so the return inside runs
    // only when all ten children are found. findChildViewById searches the children of rootView,
    // not rootView itself. Its generic result is cast to the declared type on assignment, so a
    // view of the wrong type, such as a plain CardView at cv_mediaView_ad, throws
    // ClassCastException.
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

      // The root is taken by cast because findChildViewById skips the root; a root that is not a
      // NativeAdView throws ClassCastException here.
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

      return new IncludeLayoutMainAdBinding((NativeAdView) rootView, btnMainAd, clMainAdBg,
          cvIconMainAd, cvMediaViewAd, ivFeature, ivIconMainAd, ivMainAdTag, mainAdRootView,
          mvMainAdMediaView, tvMainAdDescribe, tvMainAdName);
    }
    // Turns the numeric id into its full resource name. For example, a missing tv_main_ad_name
    // yields a name ending in id/tv_main_ad_name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
