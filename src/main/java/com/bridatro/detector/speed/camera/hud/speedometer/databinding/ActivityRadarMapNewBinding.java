/*
 * Holds typed references to the views of the activity_radar_map_new layout, so callers reach them
 * without their own lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds every required child by ID and wraps the included native_ad subtree
 * in its own NativeAdSmallBinding. It then hands all of them to the private constructor. Because
 * the constructor is private, bind is the only way to get an instance: it either returns a binding
 * with every field set or throws before one is built.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityRadarMapNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  /**
   * The Barrier fields and the Group below are ConstraintLayout helper widgets rather than visible
   * content, yet bind still treats them as required and fails if any is absent.
   */
  @NonNull
  public final Barrier barrierAd;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final View center;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Group groupCurrentSpeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final LottieAnimationView ivCameraWarning;

  @NonNull
  public final ImageView ivDrivingMode;

  @NonNull
  public final ImageView ivFloatSwitch;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivMapStyle;

  @NonNull
  public final ImageView ivMaxSpeedBg;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSpeedBg;

  @NonNull
  public final LottieAnimationView ivSpeedWarning;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final LottieAnimationView lottieClose;

  @NonNull
  public final LottieAnimationView lottieOpen;

  /**
   * This is a nested binding over the included native_ad subtree, not a plain view, so that
   * subtree's children are reached through this object's own fields.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWayName;

  @NonNull
  public final View viewToolMaskBg;

  /**
   * Stores the views that bind has already found. No lookup or null check happens here; the
   * constructor relies on bind having rejected every missing view first.
   */
  private ActivityRadarMapNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull Barrier barrierAd, @NonNull Barrier barrierInfo,
      @NonNull View center, @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clSpeed,
      @NonNull ConstraintLayout clTitle, @NonNull Group groupCurrentSpeed,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivCamera,
      @NonNull LottieAnimationView ivCameraWarning, @NonNull ImageView ivDrivingMode,
      @NonNull ImageView ivFloatSwitch, @NonNull ImageView ivLocate, @NonNull ImageView ivMapStyle,
      @NonNull ImageView ivMaxSpeedBg, @NonNull ImageView ivRefresh, @NonNull ImageView ivSpeedBg,
      @NonNull LottieAnimationView ivSpeedWarning, @NonNull ImageView ivTool,
      @NonNull ImageView ivTraffic, @NonNull LottieAnimationView lottieClose,
      @NonNull LottieAnimationView lottieOpen, @NonNull NativeAdSmallBinding nativeAd,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvHint,
      @NonNull TextView tvLeftText, @NonNull TextView tvMaxSpeed, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvTitle, @NonNull TextView tvWayName,
      @NonNull View viewToolMaskBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrierAd = barrierAd;
    this.barrierInfo = barrierInfo;
    this.center = center;
    this.clHint = clHint;
    this.clSpeed = clSpeed;
    this.clTitle = clTitle;
    this.groupCurrentSpeed = groupCurrentSpeed;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivCameraWarning = ivCameraWarning;
    this.ivDrivingMode = ivDrivingMode;
    this.ivFloatSwitch = ivFloatSwitch;
    this.ivLocate = ivLocate;
    this.ivMapStyle = ivMapStyle;
    this.ivMaxSpeedBg = ivMaxSpeedBg;
    this.ivRefresh = ivRefresh;
    this.ivSpeedBg = ivSpeedBg;
    this.ivSpeedWarning = ivSpeedWarning;
    this.ivTool = ivTool;
    this.ivTraffic = ivTraffic;
    this.lottieClose = lottieClose;
    this.lottieOpen = lottieOpen;
    this.nativeAd = nativeAd;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHint = tvHint;
    this.tvLeftText = tvLeftText;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTitle = tvTitle;
    this.tvWayName = tvWayName;
    this.viewToolMaskBg = viewToolMaskBg;
  }

  /**
   * Returns the same root that was passed to bind; every other field refers to a descendant of
   * this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityRadarMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // non-null parent is still used to generate layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_radar_map_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already-inflated tree. A missing child ends in NullPointerException,
   * and a root that is not a ConstraintLayout ends in ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityRadarMapNewBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in a fixed order, and the block is left at the first one
    // not found. id is reassigned before each lookup, so after the break it still holds the ID
    // that failed, and the code after the block reports it. For example, if banner exists but
    // barrier_ad does not, id equals R.id.barrier_ad at the break, and the exception names that
    // resource. Views later in the order are never looked up in that case.
    missingId: {
      id = R.id.banner;
      // A null result means no descendant of rootView carries this ID. Each result is tested
      // before the next lookup, so only the first missing view is ever reported.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_ad;
      Barrier barrierAd = ViewBindings.findChildViewById(rootView, id);
      if (barrierAd == null) {
        break missingId;
      }

      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_current_speed;
      Group groupCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_warning;
      LottieAnimationView ivCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraWarning == null) {
        break missingId;
      }

      id = R.id.ivDrivingMode;
      ImageView ivDrivingMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingMode == null) {
        break missingId;
      }

      id = R.id.iv_float_switch;
      ImageView ivFloatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ivMapStyle;
      ImageView ivMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStyle == null) {
        break missingId;
      }

      id = R.id.iv_max_speed_bg;
      ImageView ivMaxSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSpeedBg == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_speed_bg;
      ImageView ivSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedBg == null) {
        break missingId;
      }

      id = R.id.iv_speed_warning;
      LottieAnimationView ivSpeedWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedWarning == null) {
        break missingId;
      }

      id = R.id.ivTool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.ivTraffic;
      ImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.lottie_close;
      LottieAnimationView lottieClose = ViewBindings.findChildViewById(rootView, id);
      if (lottieClose == null) {
        break missingId;
      }

      id = R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = R.id.native_ad;
      // The included subtree is found here as a plain View, because its type is only needed for
      // the nested binding built just below.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The found view is passed to NativeAdSmallBinding.bind, and the constructor stores the
      // resulting binding rather than the raw view.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_way_name;
      TextView tvWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWayName == null) {
        break missingId;
      }

      // Last lookup; after it, all required IDs have been found, and the block falls through to
      // the constructor call instead of breaking.
      id = R.id.viewToolMaskBg;
      View viewToolMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolMaskBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityRadarMapNewBinding((ConstraintLayout) rootView, banner, barrierAd,
          barrierInfo, center, clHint, clSpeed, clTitle, groupCurrentSpeed, ivBack, ivCamera,
          ivCameraWarning, ivDrivingMode, ivFloatSwitch, ivLocate, ivMapStyle, ivMaxSpeedBg,
          ivRefresh, ivSpeedBg, ivSpeedWarning, ivTool, ivTraffic, lottieClose, lottieOpen,
          binding_nativeAd, tvDistance, tvDistanceUnit, tvHint, tvLeftText, tvMaxSpeed, tvSpeed,
          tvSpeedUnit, tvTitle, tvWayName, viewToolMaskBg);
    }
    // Turns the numeric ID of the first missing view into its resource name, in the
    // package:type/entry form Android uses, so the message names the view rather than showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a broken layout surfaces at bind time, as an unchecked exception,
    // instead of as a null field that would fail later at some use site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
