/*
 * Gives typed access to the 13 child views of the activity_finder_route layout, plus its root, so
 * callers don't repeat id lookups. Either inflate overload builds the view tree and passes it to
 * bind. A caller that already holds a tree calls bind directly. bind checks every required id in a
 * fixed order and only then calls the private constructor. If any id is absent it throws a
 * NullPointerException naming that id, so no instance is ever built with a null field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityFinderRouteBinding implements ViewBinding {
  /**
   * Top element of the tree. bind casts whatever root it receives to ConstraintLayout, so the
   * layout's top element has to be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adArea;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button btnRouteFinder;

  @NonNull
  public final ConstraintLayout clSelectAddress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndAddressIcon;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivStartAddressIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTitle;

  private ActivityFinderRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adArea, @NonNull FrameLayout banner,
      @NonNull Button btnRouteFinder, @NonNull ConstraintLayout clSelectAddress,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivEndAddressIcon, @NonNull ImageView ivExchange,
      @NonNull ImageView ivStartAddressIcon, @NonNull View line, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adArea = adArea;
    this.banner = banner;
    this.btnRouteFinder = btnRouteFinder;
    this.clSelectAddress = clSelectAddress;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivEndAddressIcon = ivEndAddressIcon;
    this.ivExchange = ivExchange;
    this.ivStartAddressIcon = ivStartAddressIcon;
    this.line = line;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that inflate created or bind received, not a copy of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout params on the top element are not resolved against any container and
   * the returned root is detached.
   */
  @NonNull
  public static ActivityFinderRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater give the root matching layout params, even though it is
   * never attached during inflation.
   */
  @NonNull
  public static ActivityFinderRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so any attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_finder_route, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinderRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the absent view's id.
    // Checks run in field order: if both banner and tvTitle are missing, the message names banner.
    missingId: {
      id = R.id.adArea;
      // findChildViewById looks below rootView and returns null if nothing has the id. Its result
      // is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here.
      ConstraintLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_route_finder;
      Button btnRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteFinder == null) {
        break missingId;
      }

      id = R.id.cl_select_address;
      ConstraintLayout clSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAddress == null) {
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

      id = R.id.iv_end_address_icon;
      ImageView ivEndAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_start_address_icon;
      ImageView ivStartAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAddressIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view, so every argument is non-null.
      return new ActivityFinderRouteBinding((ConstraintLayout) rootView, adArea, banner,
          btnRouteFinder, clSelectAddress, clTitle, ivBack, ivEndAddressIcon, ivExchange,
          ivStartAddressIcon, line, tvEndAddress, tvStartAddress, tvTitle);
    }
    // getResourceName gives the qualified "package:type/entry" form, so the message ends in
    // something like ":id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
