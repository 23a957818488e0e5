/*
 * Gives typed access to the views of the activity_main_new_dark layout, following the same
 * inflate, bind and construct path as the light binding but with a larger set of views. inflate
 * always inflates without attaching, optionally calls addView on the given parent, and then passes
 * the root to bind. bind looks up every required child by ID in declaration order, stops at the
 * first one that is absent and throws with that ID's resource name; otherwise it casts the root
 * and builds the binding. All fields are final and set once, so the binding keeps the same view
 * references for its lifetime.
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
 * Unlike the light binding, this one holds floating-window, switch-window, VIP image and second
 * radar-route views, and its text fields are plain TextView rather than AutoSizeTextView, so code
 * that works with either binding can only rely on the views and types they share.
 */
public final class ActivityMainNewDarkBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ConstraintLayout here, so code must not cast it to the custom layout class used for
   * adArea in the light binding.
   */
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

  /**
   * ivRadarOnRoute and ivRadarOnRoute2 are separate required views with distinct IDs; both must
   * exist in the layout or bind fails.
   */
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

  @NonNull
  public final LottieAnimationView lavVip;

  /**
   * A second LottieAnimationView alongside lavVip; each is looked up under its own ID, so both
   * animations are independent references.
   */
  @NonNull
  public final LottieAnimationView lottieFloatingWidget;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView tvDrivingModeIcon;

  /**
   * Declared as TextView, so any TextView subclass in the layout satisfies bind, while a
   * non-TextView element under this ID would fail the assignment with ClassCastException.
   */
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
   * Private and does no checking of its own; the non-null guarantee on every field comes entirely
   * from bind, which returns before reaching this constructor if any view is missing.
   */
  private ActivityMainNewDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adArea, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout clDrivingMode, @NonNull ConstraintLayout clFloatingWindow,
      @NonNull ConstraintLayout clRadarOnMap, @NonNull ConstraintLayout clRadarOnRoute,
      @NonNull ConstraintLayout clSpeedometer, @NonNull ImageView ivRadarOnMap,
      @NonNull ImageView ivRadarOnMapIcon, @NonNull ImageView ivRadarOnRoute,
      @NonNull ImageView ivRadarOnRoute2, @NonNull ImageView ivRadarOnRouteIcon,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSwitchWindows, @NonNull ImageView ivVip,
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
  public static ActivityMainNewDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML get no parent-based
    // params until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent; parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_new_dark, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null even though the
      // parameter is marked @Nullable.
      parent.addView(root);
    }
    // Runs after the optional addView, so a layout missing a required view leaves the root
    // attached to parent when bind throws.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that is already inflated, but it requires that view to
   * be this layout's ConstraintLayout root with every required child somewhere beneath it.
   */
  @NonNull
  public static ActivityMainNewDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets every failing lookup share one error path: id is reassigned before
    // each search, so when a break happens it always holds the ID that returned null. With a
    // layout lacking only tv_windows_text, all the earlier lookups pass, id becomes
    // R.id.tv_windows_text, and that is the ID reported below.
    missingId: {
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
      LottieAnimationView lavVip = ViewBindings.findChildViewById(rootView, id);
      if (lavVip == null) {
        break missingId;
      }

      id = R.id.lottie_floating_widget;
      LottieAnimationView lottieFloatingWidget = ViewBindings.findChildViewById(rootView, id);
      if (lottieFloatingWidget == null) {
        break missingId;
      }

      // The order of the checks decides which view is reported when several are missing: only the
      // first absent one in this sequence is named, so fixing a layout may reveal further missing
      // IDs one at a time.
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

      // The cast happens only after every lookup succeeds; a root of any class other than
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityMainNewDarkBinding((ConstraintLayout) rootView, adArea, banner,
          clDrivingMode, clFloatingWindow, clRadarOnMap, clRadarOnRoute, clSpeedometer,
          ivRadarOnMap, ivRadarOnMapIcon, ivRadarOnRoute, ivRadarOnRoute2, ivRadarOnRouteIcon,
          ivSetting, ivSwitchWindows, ivVip, lavVip, lottieFloatingWidget, scrollview,
          tvDrivingModeIcon, tvDrivingModeText, tvIvRadarOnMapMap, tvIvRadarOnRouteMap, tvRadarMap,
          tvRadarMap2, tvSpeedometerIcon, tvSpeedometerText, tvWindowsText);
    }
    // Converts the numeric ID into its package:id/entry name so the message identifies the view,
    // for example ending in id/tv_windows_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a missing view shows up as that
    // exception type when bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
