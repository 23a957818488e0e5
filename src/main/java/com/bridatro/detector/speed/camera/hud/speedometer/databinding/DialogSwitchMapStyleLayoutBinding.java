/*
 * Maps the views of the dialog_switch_map_style_layout resource onto typed, non-null fields, so
 * callers reach them without doing their own id lookups. Both inflate overloads inflate that
 * resource and pass its root to bind. bind resolves thirteen child views by id in a fixed order
 * and hands them, with the root, to the private constructor. It fails fast: the first id it cannot
 * find ends the lookups and is reported by resource name in a NullPointerException, so a
 * constructed binding never holds a missing view. An instance keeps no state besides these final
 * references.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class DialogSwitchMapStyleLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException, but only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set only after bind has found that view, so none of them is null in
   * a constructed binding.
   */
  @NonNull
  public final ConstraintLayout clDarkMapStyle;

  @NonNull
  public final ConstraintLayout clDaytimeMapStyle;

  @NonNull
  public final ConstraintLayout clSatelliteMapStyle;

  @NonNull
  public final ConstraintLayout clTerrainMapStyle;

  @NonNull
  public final ImageView ivVipSatellite;

  @NonNull
  public final ImageView ivVipTerrain;

  @NonNull
  public final LottieAnimationView lavSatelliteMapStyleVip;

  @NonNull
  public final LottieAnimationView lavTerrainMapStyleVip;

  @NonNull
  public final TextView tvDarkMapStyle;

  @NonNull
  public final TextView tvDaytimeMapStyle;

  @NonNull
  public final TextView tvMapStyleText;

  @NonNull
  public final TextView tvSatelliteMapStyle;

  @NonNull
  public final TextView tvTerrainMapStyle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private DialogSwitchMapStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDarkMapStyle, @NonNull ConstraintLayout clDaytimeMapStyle,
      @NonNull ConstraintLayout clSatelliteMapStyle, @NonNull ConstraintLayout clTerrainMapStyle,
      @NonNull ImageView ivVipSatellite, @NonNull ImageView ivVipTerrain,
      @NonNull LottieAnimationView lavSatelliteMapStyleVip,
      @NonNull LottieAnimationView lavTerrainMapStyleVip, @NonNull TextView tvDarkMapStyle,
      @NonNull TextView tvDaytimeMapStyle, @NonNull TextView tvMapStyleText,
      @NonNull TextView tvSatelliteMapStyle, @NonNull TextView tvTerrainMapStyle) {
    this.rootView = rootView;
    this.clDarkMapStyle = clDarkMapStyle;
    this.clDaytimeMapStyle = clDaytimeMapStyle;
    this.clSatelliteMapStyle = clSatelliteMapStyle;
    this.clTerrainMapStyle = clTerrainMapStyle;
    this.ivVipSatellite = ivVipSatellite;
    this.ivVipTerrain = ivVipTerrain;
    this.lavSatelliteMapStyleVip = lavSatelliteMapStyleVip;
    this.lavTerrainMapStyleVip = lavTerrainMapStyleVip;
    this.tvDarkMapStyle = tvDarkMapStyle;
    this.tvDaytimeMapStyle = tvDaytimeMapStyle;
    this.tvMapStyleText = tvMapStyleText;
    this.tvSatelliteMapStyle = tvSatelliteMapStyle;
    this.tvTerrainMapStyle = tvTerrainMapStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the layout's root element produce no
   * layout params, and the view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static DialogSwitchMapStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attachToRoot false. The parent, when given, only supplies
   * layout params, and inflate returns the inflated root rather than the parent, which is the view
   * bind needs.
   */
  @NonNull
  public static DialogSwitchMapStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_switch_map_style_layout, parent, false);
    // Attaching is done by hand here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in declaration order. The labeled block lets any null result jump
   * past the constructor call to the error path, with id still holding the id that failed.
   */
  @NonNull
  public static DialogSwitchMapStyleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if the dark and daytime containers are found but cl_satellite_map_style is not, the
    // break leaves id set to R.id.cl_satellite_map_style. The remaining ten lookups never run, so
    // only that one view is named.
    missingId: {
      id = R.id.cl_dark_map_style;
      ConstraintLayout clDarkMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (clDarkMapStyle == null) {
        break missingId;
      }

      id = R.id.cl_daytime_map_style;
      ConstraintLayout clDaytimeMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (clDaytimeMapStyle == null) {
        break missingId;
      }

      id = R.id.cl_satellite_map_style;
      ConstraintLayout clSatelliteMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (clSatelliteMapStyle == null) {
        break missingId;
      }

      id = R.id.cl_terrain_map_style;
      ConstraintLayout clTerrainMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (clTerrainMapStyle == null) {
        break missingId;
      }

      id = R.id.iv_vip_satellite;
      ImageView ivVipSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSatellite == null) {
        break missingId;
      }

      id = R.id.iv_vip_terrain;
      ImageView ivVipTerrain = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTerrain == null) {
        break missingId;
      }

      id = R.id.lav_satellite_map_style_vip;
      LottieAnimationView lavSatelliteMapStyleVip = ViewBindings.findChildViewById(rootView, id);
      if (lavSatelliteMapStyleVip == null) {
        break missingId;
      }

      id = R.id.lav_terrain_map_style_vip;
      LottieAnimationView lavTerrainMapStyleVip = ViewBindings.findChildViewById(rootView, id);
      if (lavTerrainMapStyleVip == null) {
        break missingId;
      }

      id = R.id.tv_dark_map_style;
      TextView tvDarkMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMapStyle == null) {
        break missingId;
      }

      id = R.id.tv_daytime_map_style;
      TextView tvDaytimeMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytimeMapStyle == null) {
        break missingId;
      }

      id = R.id.tv_map_style_text;
      TextView tvMapStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStyleText == null) {
        break missingId;
      }

      id = R.id.tv_satellite_map_style;
      TextView tvSatelliteMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteMapStyle == null) {
        break missingId;
      }

      id = R.id.tv_terrain_map_style;
      TextView tvTerrainMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrainMapStyle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new DialogSwitchMapStyleLayoutBinding((ConstraintLayout) rootView, clDarkMapStyle,
          clDaytimeMapStyle, clSatelliteMapStyle, clTerrainMapStyle, ivVipSatellite, ivVipTerrain,
          lavSatelliteMapStyleVip, lavTerrainMapStyleVip, tvDarkMapStyle, tvDaytimeMapStyle,
          tvMapStyleText, tvSatelliteMapStyle, tvTerrainMapStyle);
    }
    // Converts the numeric id into its resource name so the exception message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
