/*
 * Wraps the main screen layout, giving typed handles to twenty-seven named descendants of the
 * root. These include ConstraintLayout sections, ImageViews, TextViews, two Lottie animation
 * views, a FrameLayout and a ScrollView. Callers get an instance either from inflate, which builds
 * the view tree and then calls bind, or from bind on a tree they already hold. bind resolves every
 * child in declaration order and only then calls the private constructor, so no instance exists
 * with an unset field. All fields stay fixed afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Adds no behaviour beyond lookup; the public final fields let callers read views directly without
 * repeating any search.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adArea;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout clDrivingMode;

  @NonNull
  public final ConstraintLayout clFloatingWindow;

  @NonNull
  public final ConstraintLayout clRadarOnMap;

  @NonNull
  public final ConstraintLayout clRadarOnRoute;

  @NonNull
  public final ConstraintLayout clSpeedometer;

  @NonNull
  public final ImageView ivRadarOnMap;

  @NonNull
  public final ImageView ivRadarOnMapIcon;

  @NonNull
  public final ImageView ivRadarOnRoute;

  @NonNull
  public final ImageView ivRadarOnRoute2;

  @NonNull
  public final ImageView ivRadarOnRouteIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitchWindows;

  @NonNull
  public final ImageView ivVip;

  /**
   * lavVip and lottieFloatingWidget must be LottieAnimationView instances from the Lottie library,
   * or a subclass, or the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavVip;

  @NonNull
  public final LottieAnimationView lottieFloatingWidget;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Despite its tv prefix this field is typed ImageView, as is tvSpeedometerIcon; the matching
   * lookups in bind use the same type.
   */
  @NonNull
  public final ImageView tvDrivingModeIcon;

  @NonNull
  public final TextView tvDrivingModeText;

  @NonNull
  public final TextView tvIvRadarOnMapMap;

  @NonNull
  public final TextView tvIvRadarOnRouteMap;

  @NonNull
  public final TextView tvRadarMap;

  @NonNull
  public final TextView tvRadarMap2;

  @NonNull
  public final ImageView tvSpeedometerIcon;

  @NonNull
  public final TextView tvSpeedometerText;

  @NonNull
  public final TextView tvWindowsText;

  /**
   * Parameter order must match the argument order in bind. Eight ImageView parameters sit in a
   * row, so swapping two of them would still compile but would silently bind the wrong view to a
   * field.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adArea,
      @NonNull FrameLayout banner, @NonNull ConstraintLayout clDrivingMode,
      @NonNull ConstraintLayout clFloatingWindow, @NonNull ConstraintLayout clRadarOnMap,
      @NonNull ConstraintLayout clRadarOnRoute, @NonNull ConstraintLayout clSpeedometer,
      @NonNull ImageView ivRadarOnMap, @NonNull ImageView ivRadarOnMapIcon,
      @NonNull ImageView ivRadarOnRoute, @NonNull ImageView ivRadarOnRoute2,
      @NonNull ImageView ivRadarOnRouteIcon, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSwitchWindows, @NonNull ImageView ivVip,
      @NonNull LottieAnimationView lavVip, @NonNull LottieAnimationView lottieFloatingWidget,
      @NonNull ScrollView scrollview, @NonNull ImageView tvDrivingModeIcon,
      @NonNull TextView tvDrivingModeText, @NonNull TextView tvIvRadarOnMapMap,
      @NonNull TextView tvIvRadarOnRouteMap, @NonNull TextView tvRadarMap,
      @NonNull TextView tvRadarMap2, @NonNull ImageView tvSpeedometerIcon,
      @NonNull TextView tvSpeedometerText, @NonNull TextView tvWindowsText) {
    this.rootView = rootView;
    this.adArea = adArea;
    this.banner = banner;
    this.clDrivingMode = clDrivingMode;
    this.clFloatingWindow = clFloatingWindow;
    this.clRadarOnMap = clRadarOnMap;
    this.clRadarOnRoute = clRadarOnRoute;
    this.clSpeedometer = clSpeedometer;
    this.ivRadarOnMap = ivRadarOnMap;
    this.ivRadarOnMapIcon = ivRadarOnMapIcon;
    this.ivRadarOnRoute = ivRadarOnRoute;
    this.ivRadarOnRoute2 = ivRadarOnRoute2;
    this.ivRadarOnRouteIcon = ivRadarOnRouteIcon;
    this.ivSetting = ivSetting;
    this.ivSwitchWindows = ivSwitchWindows;
    this.ivVip = ivVip;
    this.lavVip = lavVip;
    this.lottieFloatingWidget = lottieFloatingWidget;
    this.scrollview = scrollview;
    this.tvDrivingModeIcon = tvDrivingModeIcon;
    this.tvDrivingModeText = tvDrivingModeText;
    this.tvIvRadarOnMapMap = tvIvRadarOnMapMap;
    this.tvIvRadarOnRouteMap = tvIvRadarOnRouteMap;
    this.tvRadarMap = tvRadarMap;
    this.tvRadarMap2 = tvRadarMap2;
    this.tvSpeedometerIcon = tvSpeedometerIcon;
    this.tvSpeedometerText = tvSpeedometerText;
    this.tvWindowsText = tvWindowsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent only shapes the root's
    // layout params, and attaching happens in the check below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps past the block to the error path; on success the block returns from inside
    // and that path is never reached.
    missingId: {
      // The id is assigned before each lookup so that, after any break, it identifies the first
      // view that could not be found.
      id = R.id.adArea;
      ConstraintLayout adArea = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cl_floating_window;
      ConstraintLayout clFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (clFloatingWindow == null) {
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

      id = R.id.iv_radar_on_map;
      ImageView ivRadarOnMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarOnMap == null) {
        break missingId;
      }

      id = R.id.iv_radar_on_map_icon;
      ImageView ivRadarOnMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarOnMapIcon == null) {
        break missingId;
      }

      id = R.id.iv_radar_on_route;
      ImageView ivRadarOnRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarOnRoute == null) {
        break missingId;
      }

      id = R.id.iv_radar_on_route2;
      ImageView ivRadarOnRoute2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarOnRoute2 == null) {
        break missingId;
      }

      id = R.id.iv_radar_on_route_icon;
      ImageView ivRadarOnRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarOnRouteIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch_windows;
      ImageView ivSwitchWindows = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWindows == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lav_vip;
      // The typed assignment casts the found view, so an id that exists but holds another class
      // throws ClassCastException instead of being reported as missing.
      LottieAnimationView lavVip = ViewBindings.findChildViewById(rootView, id);
      if (lavVip == null) {
        break missingId;
      }

      id = R.id.lottie_floating_widget;
      LottieAnimationView lottieFloatingWidget = ViewBindings.findChildViewById(rootView, id);
      if (lottieFloatingWidget == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // Each lookup goes by id through the tree beneath the root, so views nested inside this
      // scroll view are found the same way as direct children.
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_driving_mode_icon;
      // The declared type, not the name, decides the cast: this lookup expects an ImageView.
      ImageView tvDrivingModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingModeIcon == null) {
        break missingId;
      }

      id = R.id.tv_driving_mode_text;
      TextView tvDrivingModeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingModeText == null) {
        break missingId;
      }

      id = R.id.tv_iv_radar_on_map_map;
      TextView tvIvRadarOnMapMap = ViewBindings.findChildViewById(rootView, id);
      if (tvIvRadarOnMapMap == null) {
        break missingId;
      }

      id = R.id.tv_iv_radar_on_route_map;
      TextView tvIvRadarOnRouteMap = ViewBindings.findChildViewById(rootView, id);
      if (tvIvRadarOnRouteMap == null) {
        break missingId;
      }

      id = R.id.tv_radar_map;
      TextView tvRadarMap = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarMap == null) {
        break missingId;
      }

      id = R.id.tv_radar_map2;
      TextView tvRadarMap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarMap2 == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_icon;
      // Also an ImageView despite the tv prefix; a TextView with this id would fail the cast.
      ImageView tvSpeedometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometerIcon == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_text;
      TextView tvSpeedometerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometerText == null) {
        break missingId;
      }

      id = R.id.tv_windows_text;
      TextView tvWindowsText = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowsText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, adArea, banner, clDrivingMode,
          clFloatingWindow, clRadarOnMap, clRadarOnRoute, clSpeedometer, ivRadarOnMap,
          ivRadarOnMapIcon, ivRadarOnRoute, ivRadarOnRoute2, ivRadarOnRouteIcon, ivSetting,
          ivSwitchWindows, ivVip, lavVip, lottieFloatingWidget, scrollview, tvDrivingModeIcon,
          tvDrivingModeText, tvIvRadarOnMapMap, tvIvRadarOnRouteMap, tvRadarMap, tvRadarMap2,
          tvSpeedometerIcon, tvSpeedometerText, tvWindowsText);
    }
    // Example: if every view up to lav_vip is found but lottie_floating_widget is absent, the
    // seventeenth lookup breaks with id holding R.id.lottie_floating_widget, and its full name is
    // resolved here in the form package:id/lottie_floating_widget.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException carrying the resource name, not as a
    // dedicated exception type, so callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
