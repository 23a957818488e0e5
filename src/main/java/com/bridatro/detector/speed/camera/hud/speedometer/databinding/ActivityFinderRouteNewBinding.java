/*
 * Binds the activity_finder_route_new layout to the same 13 typed child fields that
 * ActivityFinderRouteBinding exposes, plus the root. Instances come only from bind. Both inflate
 * overloads build the view tree and then call bind. bind looks up each id in turn and aborts on
 * the first one that is missing, so a returned object never holds a null view. A missing view
 * surfaces as a NullPointerException that carries the resource name of the id not found.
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

public final class ActivityFinderRouteNewBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind means the layout's top element must be a
   * ConstraintLayout.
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

  private ActivityFinderRouteNewBinding(@NonNull ConstraintLayout rootView,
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
   * The view handed to bind, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false: the root gets no parent-based layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityFinderRouteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to create layout params for the root. Whether the root is attached is decided
   * only by attachToParent.
   */
  @NonNull
  public static ActivityFinderRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. It is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_finder_route_new, parent, false);
    // parent has to be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinderRouteNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, breaking out of this block leaves it set to the
    // first view not found, in declaration order.
    missingId: {
      id = R.id.adArea;
      // Searches the tree below rootView. The generic result is cast to the declared type on
      // assignment, so an id bound to another view class fails with ClassCastException.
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

      // All 13 views were found, so the constructor receives no nulls.
      return new ActivityFinderRouteNewBinding((ConstraintLayout) rootView, adArea, banner,
          btnRouteFinder, clSelectAddress, clTitle, ivBack, ivEndAddressIcon, ivExchange,
          ivStartAddressIcon, line, tvEndAddress, tvStartAddress, tvTitle);
    }
    // getResourceName turns the numeric id into its qualified name of the form "package:id/entry"
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
