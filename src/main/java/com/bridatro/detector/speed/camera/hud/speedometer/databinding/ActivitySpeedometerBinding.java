/*
 * Turns the activity_speedometer layout into typed view references: the inflate overloads build
 * the tree and pass its root to bind, which finds each required child by ID and only then calls
 * the private constructor. A missing child throws a NullPointerException naming it, so every
 * instance has all fields set. The root itself must be a ConstraintLayout.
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

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSpeedometerPause;

  @NonNull
  public final Button btnSpeedometerStart;

  @NonNull
  public final Button btnSpeedometerStop;

  /**
   * ImageSpeedometer is a view from the speedviewlib library. As with the other children, the view
   * under is_view_speedometer must be of this type, or bind throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ImageSpeedometer isViewSpeedometer;

  @NonNull
  public final ImageView ivSpeedometerBack;

  @NonNull
  public final ConstraintLayout pauseAndStopSpace;

  @NonNull
  public final TextView tvMaxSpeedContent;

  @NonNull
  public final TextView tvMaxSpeedNum;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvSpeedTop;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout veloMeterRootView;

  /**
   * Private, and reached only from bind after all lookups have succeeded.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSpeedometerPause, @NonNull Button btnSpeedometerStart,
      @NonNull Button btnSpeedometerStop, @NonNull ImageSpeedometer isViewSpeedometer,
      @NonNull ImageView ivSpeedometerBack, @NonNull ConstraintLayout pauseAndStopSpace,
      @NonNull TextView tvMaxSpeedContent, @NonNull TextView tvMaxSpeedNum,
      @NonNull TextView tvMaxSpeedUnit, @NonNull TextView tvSpeedTop,
      @NonNull ConstraintLayout veloMeterRootView) {
    this.rootView = rootView;
    this.btnSpeedometerPause = btnSpeedometerPause;
    this.btnSpeedometerStart = btnSpeedometerStart;
    this.btnSpeedometerStop = btnSpeedometerStop;
    this.isViewSpeedometer = isViewSpeedometer;
    this.ivSpeedometerBack = ivSpeedometerBack;
    this.pauseAndStopSpace = pauseAndStopSpace;
    this.tvMaxSpeedContent = tvMaxSpeedContent;
    this.tvMaxSpeedNum = tvMaxSpeedNum;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvSpeedTop = tvSpeedTop;
    this.veloMeterRootView = veloMeterRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind must receive. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is looked up by a snake_case resource ID in field order, and the first null ends
   * the labeled block.
   */
  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.btn_speedometer_pause;
      Button btnSpeedometerPause = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometerPause == null) {
        break missingId;
      }

      id = R.id.btn_speedometer_start;
      Button btnSpeedometerStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometerStart == null) {
        break missingId;
      }

      id = R.id.btn_speedometer_stop;
      Button btnSpeedometerStop = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometerStop == null) {
        break missingId;
      }

      id = R.id.is_view_speedometer;
      ImageSpeedometer isViewSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (isViewSpeedometer == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_back;
      ImageView ivSpeedometerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedometerBack == null) {
        break missingId;
      }

      id = R.id.pause_and_stop_space;
      ConstraintLayout pauseAndStopSpace = ViewBindings.findChildViewById(rootView, id);
      if (pauseAndStopSpace == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_content;
      TextView tvMaxSpeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedContent == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_num;
      TextView tvMaxSpeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedNum == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_unit;
      TextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_top;
      TextView tvSpeedTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout both here and in the constructor call, so a layout
      // whose top element is another type throws ClassCastException after all child lookups pass.
      ConstraintLayout veloMeterRootView = (ConstraintLayout) rootView;

      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, btnSpeedometerPause,
          btnSpeedometerStart, btnSpeedometerStop, isViewSpeedometer, ivSpeedometerBack,
          pauseAndStopSpace, tvMaxSpeedContent, tvMaxSpeedNum, tvMaxSpeedUnit, tvSpeedTop,
          veloMeterRootView);
    }
    // For example, if tv_speed_top is absent, the message ends in :id/tv_speed_top, the full
    // resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
