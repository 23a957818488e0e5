/*
 * Gives typed, non-null access to the views of the dialog_switch_map_style_new resource. Callers
 * either go through one of the two inflate overloads, which both end in bind, or call bind
 * directly on a root they already have. bind finds thirteen child views by id one after another,
 * and the first lookup returning null ends the search and raises a NullPointerException naming
 * that id. Only when all lookups succeed does the private constructor store the views. Nothing is
 * held beyond the root and these final view references.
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

public final class DialogSwitchMapStyleNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is whatever root bind was given, cast to ConstraintLayout after all
   * child lookups pass, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view below, assigned only after bind has confirmed the view exists, so it is
   * never null once a binding is built.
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
   * Reachable only through bind, which null-checks each view first; the body does nothing but
   * assign fields.
   */
  private DialogSwitchMapStyleNewBinding(@NonNull ConstraintLayout rootView,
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
   * Shortcut for inflating with no parent and no attaching; without a parent, the root element's
   * layout_ attributes yield no layout params.
   */
  @NonNull
  public static DialogSwitchMapStyleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false in every case, so LayoutInflater returns the inflated view
   * itself, not the parent, and bind can look up children under it. The parent still supplies
   * layout params.
   */
  @NonNull
  public static DialogSwitchMapStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_switch_map_style_new, parent, false);
    // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block and skips the constructor call, so control
   * falls through to the throw with id naming the view that was missing.
   */
  @NonNull
  public static DialogSwitchMapStyleNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: a layout lacking only tv_map_style_text passes the first ten lookups and breaks
    // with id equal to R.id.tv_map_style_text. The last two text views are never checked.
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

      // Every one of the thirteen lookups has succeeded when execution reaches this line.
      return new DialogSwitchMapStyleNewBinding((ConstraintLayout) rootView, clDarkMapStyle,
          clDaytimeMapStyle, clSatelliteMapStyle, clTerrainMapStyle, ivVipSatellite, ivVipTerrain,
          lavSatelliteMapStyleVip, lavTerrainMapStyleVip, tvDarkMapStyle, tvDaytimeMapStyle,
          tvMapStyleText, tvSatelliteMapStyle, tvTerrainMapStyle);
    }
    // getResourceName turns the integer id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
