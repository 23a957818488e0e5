/*
 * Binds the views of the item_find_address_list_new layout to typed final fields, following the
 * same inflate-then-bind path as the other bindings here. Unlike a lookup-based container, the
 * address container is the layout root itself. That means clAddress and getRoot() return the same
 * object, and only the icon, text and line are searched for by ID. A missing child makes bind
 * throw with the resource name of the first ID not found.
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

public final class ItemFindAddressListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View vLine;

  private ItemFindAddressListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivAddressIcon,
      @NonNull TextView tvAddress, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivAddressIcon = ivAddressIcon;
    this.tvAddress = tvAddress;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindAddressListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindAddressListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does so only when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_find_address_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindAddressListNewBinding bind(@NonNull View rootView) {
    int id;
    // clAddress is not looked up, so a root that is not a ConstraintLayout fails at the cast with
    // a ClassCastException rather than with the missing-ID exception.
    missingId: {
      // The root layout itself is the address container.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      // The lookup order sets which ID is reported when several are missing: iv_address_icon
      // first, then tv_address, then v_line.
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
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

      // rootView and clAddress are the same view here, so changes made through either field affect
      // one object.
      return new ItemFindAddressListNewBinding((ConstraintLayout) rootView, clAddress, ivAddressIcon,
          tvAddress, vLine);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
