/*
 * Binds the views of the item_hisotry_address_list layout, including a delete icon alongside the
 * address icon and text. Both inflate overloads create the tree and route it through bind. bind
 * resolves five children by ID in a fixed order and builds the binding only if every one is
 * present. Otherwise it throws a NullPointerException that names the first missing resource, so a
 * partly built binding never escapes.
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

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemHisotryAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivDeleteHistoryAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View vLine;

  private ItemHisotryAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ImageView ivAddressIcon,
      @NonNull ImageView ivDeleteHistoryAddress, @NonNull TextView tvAddress,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.ivAddressIcon = ivAddressIcon;
    this.ivDeleteHistoryAddress = ivDeleteHistoryAddress;
    this.tvAddress = tvAddress;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisotryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisotryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the root is added once at most; parent
    // is still passed so the inflater can derive layout params from it, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hisotry_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisotryAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup; on a break it names the failing child, e.g. a layout
    // with cl_history and iv_address_icon but no iv_delete_history_address reports
    // iv_delete_history_address.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      // The delete icon is as mandatory as the others: a layout without it cannot be bound at all.
      id = R.id.iv_delete_history_address;
      ImageView ivDeleteHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's top view
      // is some other type.
      return new ItemHisotryAddressListBinding((ConstraintLayout) rootView, clHistory,
          ivAddressIcon, ivDeleteHistoryAddress, tvAddress, vLine);
    }
    // Only reached by breaking out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
