/*
 * Gives typed access to the views of the activity_main_light layout. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and always hands the root to bind. bind looks
 * up each required child by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. Each field is final and is set once in the private constructor,
 * so a binding can only come from bind, either directly or through inflate.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.AutoSizeTextView;
import com.bridatro.detector.speed.camera.hud.speedometer.views.CustomConstraintLayout;

/**
 * Each public field is a direct reference to a view inside the inflated tree, so changes made
 * through a field show on screen with no further lookup.
 */
public final class ActivityMainLightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom CustomConstraintLayout here, whereas the dark binding's adArea is a plain
   * ConstraintLayout, so code that reads adArea from both bindings can only treat it as a
   * ConstraintLayout.
   */
  @NonNull
  public final CustomConstraintLayout adArea;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout clDrivingMode;

  @NonNull
  public final ConstraintLayout clRadarOnMap;

  @NonNull
  public final ConstraintLayout clRadarOnRoute;

  @NonNull
  public final ConstraintLayout clSpeedometer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMapStart;

  @NonNull
  public final AppCompatImageView ivRouteStart;

  /**
   * The field types follow the view classes declared in the layout; bind assigns each lookup
   * result to this type, so a layout element of an incompatible class fails with
   * ClassCastException inside bind rather than later.
   */
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView lavVip;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView tvDrivingModeIcon;

  @NonNull
  public final AutoSizeTextView tvDrivingModeText;

  @NonNull
  public final TextView tvIvRadarOnMapMap;

  @NonNull
  public final AppCompatTextView tvRadarMapDes;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final AppCompatTextView tvRouteDes;

  @NonNull
  public final ImageView tvSpeedometerIcon;

  @NonNull
  public final AutoSizeTextView tvSpeedometerText;

  private ActivityMainLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomConstraintLayout adArea, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout clDrivingMode, @NonNull ConstraintLayout clRadarOnMap,
      @NonNull ConstraintLayout clRadarOnRoute, @NonNull ConstraintLayout clSpeedometer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMapStart,
      @NonNull AppCompatImageView ivRouteStart, @NonNull ImageView ivSetting,
      @NonNull LottieAnimationView lavVip, @NonNull ScrollView scrollview,
      @NonNull ImageView tvDrivingModeIcon, @NonNull AutoSizeTextView tvDrivingModeText,
      @NonNull TextView tvIvRadarOnMapMap, @NonNull AppCompatTextView tvRadarMapDes,
      @NonNull TextView tvRoute, @NonNull AppCompatTextView tvRouteDes,
      @NonNull ImageView tvSpeedometerIcon, @NonNull AutoSizeTextView tvSpeedometerText) {
    this.rootView = rootView;
    this.adArea = adArea;
    this.banner = banner;
    this.clDrivingMode = clDrivingMode;
    this.clRadarOnMap = clRadarOnMap;
    this.clRadarOnRoute = clRadarOnRoute;
    this.clSpeedometer = clSpeedometer;
    this.ivBack = ivBack;
    this.ivMapStart = ivMapStart;
    this.ivRouteStart = ivRouteStart;
    this.ivSetting = ivSetting;
    this.lavVip = lavVip;
    this.scrollview = scrollview;
    this.tvDrivingModeIcon = tvDrivingModeIcon;
    this.tvDrivingModeText = tvDrivingModeText;
    this.tvIvRadarOnMapMap = tvIvRadarOnMapMap;
    this.tvRadarMapDes = tvRadarMapDes;
    this.tvRoute = tvRoute;
    this.tvRouteDes = tvRouteDes;
    this.tvSpeedometerIcon = tvSpeedometerIcon;
    this.tvSpeedometerText = tvSpeedometerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // own layout attributes from the XML are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching inside inflate would make it
    // return the parent instead of the layout's root; passing parent still lets the root's layout
    // params be built for that parent.
    View root = inflater.inflate(R.layout.activity_main_light, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null here, despite the @Nullable on the
      // parameter.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top-level view: the lookups search the views beneath it, and the
   * final cast requires it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityMainLightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next, and the return inside the block is the
    // only normal exit; any break jumps past the block with id still holding the ID that failed.
    // For example, if banner is absent, adArea passes, id is set to R.id.banner, the lookup
    // returns null, and the code below reports banner.
    missingId: {
      id = R.id.adArea;
      CustomConstraintLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_driving_mode;
      ConstraintLayout clDrivingMode = ViewBindings.findChildViewById(rootView, id);
      if (clDrivingMode == null) {
        break missingId;
      }

      id = R.id.cl_radar_on_map;
      ConstraintLayout clRadarOnMap = ViewBindings.findChildViewById(rootView, id);
      if (clRadarOnMap == null) {
        break missingId;
      }

      id = R.id.cl_radar_on_route;
      ConstraintLayout clRadarOnRoute = ViewBindings.findChildViewById(rootView, id);
      if (clRadarOnRoute == null) {
        break missingId;
      }

      id = R.id.cl_speedometer;
      ConstraintLayout clSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedometer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_map_start;
      AppCompatImageView ivMapStart = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStart == null) {
        break missingId;
      }

      id = R.id.iv_route_start;
      AppCompatImageView ivRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteStart == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lav_vip;
      LottieAnimationView lavVip = ViewBindings.findChildViewById(rootView, id);
      if (lavVip == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_driving_mode_icon;
      ImageView tvDrivingModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingModeIcon == null) {
        break missingId;
      }

      id = R.id.tv_driving_mode_text;
      AutoSizeTextView tvDrivingModeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingModeText == null) {
        break missingId;
      }

      id = R.id.tv_iv_radar_on_map_map;
      TextView tvIvRadarOnMapMap = ViewBindings.findChildViewById(rootView, id);
      if (tvIvRadarOnMapMap == null) {
        break missingId;
      }

      id = R.id.tv_radar_map_des;
      AppCompatTextView tvRadarMapDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarMapDes == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_route_des;
      AppCompatTextView tvRouteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDes == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_icon;
      ImageView tvSpeedometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometerIcon == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_text;
      AutoSizeTextView tvSpeedometerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometerText == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all required views exist.
      return new ActivityMainLightBinding((ConstraintLayout) rootView, adArea, banner,
          clDrivingMode, clRadarOnMap, clRadarOnRoute, clSpeedometer, ivBack, ivMapStart,
          ivRouteStart, ivSetting, lavVip, scrollview, tvDrivingModeIcon, tvDrivingModeText,
          tvIvRadarOnMapMap, tvRadarMapDes, tvRoute, tvRouteDes, tvSpeedometerIcon,
          tvSpeedometerText);
    }
    // getResourceName turns the numeric ID back into its package:id/entry form, so the message
    // names the view, for example ending in id/banner, rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
