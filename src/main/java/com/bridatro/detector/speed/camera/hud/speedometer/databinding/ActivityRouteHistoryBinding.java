/*
 * Gives typed access to the views of the activity_route_history layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates R.layout.activity_route_history and passes
 * the root to bind, which finds 16 child views by id in a fixed order and passes them to the
 * private constructor. The native_ad child is handled differently: it is found as a plain View and
 * wrapped by NativeAdSmallBinding.bind, so its field holds that nested binding. A null lookup
 * makes bind throw a NullPointerException naming the missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityRouteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  /**
   * bgAvg and bgMax are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View bgAvg;

  @NonNull
  public final View bgMax;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding, not a View; the ad's own child views are reached through this object.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Most labels here are AppCompatTextView, while tvClearAll and tvTitle are plain TextView; the
   * field types follow the view classes used in the layout.
   */
  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvAvgUnit;

  @NonNull
  public final AppCompatTextView tvAvgValue;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxUnit;

  @NonNull
  public final AppCompatTextView tvMaxValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all its lookups succeeded.
   */
  private ActivityRouteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull View bgAvg, @NonNull View bgMax,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull NativeAdSmallBinding nativeAd, @NonNull RecyclerView rvHistory,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvAvgUnit,
      @NonNull AppCompatTextView tvAvgValue, @NonNull TextView tvClearAll,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMaxUnit,
      @NonNull AppCompatTextView tvMaxValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgAvg = bgAvg;
    this.bgMax = bgMax;
    this.clAd = clAd;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.nativeAd = nativeAd;
    this.rvHistory = rvHistory;
    this.tvAvg = tvAvg;
    this.tvAvgUnit = tvAvgUnit;
    this.tvAvgValue = tvAvgValue;
    this.tvClearAll = tvClearAll;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMaxValue = tvMaxValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_route_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a complete pass
    // reaches the return. Lookups run in listing order, so the first missing id in that order is
    // the one reported.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_avg;
      View bgAvg = ViewBindings.findChildViewById(rootView, id);
      if (bgAvg == null) {
        break missingId;
      }

      id = R.id.bg_max;
      View bgMax = ViewBindings.findChildViewById(rootView, id);
      if (bgMax == null) {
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

      id = R.id.native_ad;
      // Looked up as a plain View because the field stores the binding built from it, not the view
      // itself.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The nested bind runs before rv_history is looked up, so it happens only when every earlier
      // view was found.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_unit;
      AppCompatTextView tvAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      AppCompatTextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      AppCompatTextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      AppCompatTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityRouteHistoryBinding((ConstraintLayout) rootView, banner, bgAvg, bgMax,
          clAd, clTitle, ivBack, binding_nativeAd, rvHistory, tvAvg, tvAvgUnit, tvAvgValue,
          tvClearAll, tvMax, tvMaxUnit, tvMaxValue, tvTitle);
    }
    // id is the one from the failed lookup; getResourceName gives its package:type/entry form, so
    // a missing tv_title is reported by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
