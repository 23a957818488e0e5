/*
 * Binds the activity_radar_on_route layout and exposes nothing but its root ConstraintLayout;
 * there are no child-view fields, so bind looks up no IDs.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityRadarOnRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private like the larger binding, so instances come only from bind, through inflate or
   * directly.
   */
  private ActivityRadarOnRouteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarOnRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarOnRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens through addView when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_radar_on_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarOnRouteBinding bind(@NonNull View rootView) {
    // Only null is rejected. With no IDs to check, any layout content under the root is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ActivityRadarOnRouteBinding((ConstraintLayout) rootView);
  }
}
