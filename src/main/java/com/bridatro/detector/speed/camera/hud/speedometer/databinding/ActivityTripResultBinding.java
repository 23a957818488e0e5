/*
 * Gives code typed, non-null access to the views of the activity_trip_result layout, including a
 * RecyclerView and a nested NativeAdSmallBinding for the native_ad child. inflate builds the tree
 * and forwards its root to bind. bind finds each required child by id in a fixed order and
 * constructs the binding only when none is missing.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityTripResultBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the root passed to bind, cast to ConstraintLayout when the
   * constructor is called.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final NativeAdSmallBinding nativeAd;

  /**
   * Only the RecyclerView object is bound here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvNewTrip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind. Argument order matters because clAd and clTitle are both
   * ConstraintLayout, and swapping them would still compile.
   */
  private ActivityTripResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivTopBg, @NonNull NativeAdSmallBinding nativeAd,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView tvNewTrip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clAd = clAd;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.nativeAd = nativeAd;
    this.rv = rv;
    this.tvNewTrip = tvNewTrip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself even when a parent is given. Attaching,
    // if asked for, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_trip_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripResultBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id. For example, a layout
    // that has banner, cl_ad, cl_title and iv_back but lacks iv_top_bg produces a message naming
    // iv_top_bg.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // native_ad is found as a plain View and handed to NativeAdSmallBinding.bind. The field
      // stores the returned binding, not the view.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_new_trip;
      AppCompatTextView tvNewTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTrip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTripResultBinding((ConstraintLayout) rootView, banner, clAd, clTitle,
          ivBack, ivTopBg, binding_nativeAd, rv, tvNewTrip, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id, so the NullPointerException
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
