/*
 * Binds the views of the item_history_address_list_new layout, where the history container is the
 * layout root rather than a child found by ID. Both inflate overloads build the tree and pass it
 * to bind. bind takes clHistory from the root and then looks up the icon, delete icon, text and
 * line in order. It builds the binding when all four are present, or throws naming the first
 * missing ID.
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

public final class ItemHistoryAddressListNewBinding implements ViewBinding {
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

  private ItemHistoryAddressListNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHistoryAddressListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps its own layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAddressListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_address_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAddressListNewBinding bind(@NonNull View rootView) {
    int id;
    // Because clHistory comes from a cast and not a lookup, a wrong root type surfaces as a
    // ClassCastException, not as the missing-ID exception below.
    missingId: {
      // The root layout itself is the history container.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      // With several children missing, the first in this order is the one reported:
      // iv_address_icon, iv_delete_history_address, tv_address, v_line.
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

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

      // clHistory and rootView refer to one object, so getRoot() and clHistory are
      // interchangeable.
      return new ItemHistoryAddressListNewBinding((ConstraintLayout) rootView, clHistory,
          ivAddressIcon, ivDeleteHistoryAddress, tvAddress, vLine);
    }
    // id holds the last ID that was tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
