/*
 * Binds the views of the item_find_address_list layout to typed final fields so callers reach them
 * without lookups by ID. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each required child in a fixed order. bind then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. The fields are set once,
 * so a binding holds the same views for its whole lifetime.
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

public final class ItemFindAddressListBinding implements ViewBinding {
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

  private ItemFindAddressListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFindAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the add happens by hand below; passing parent
    // still lets the inflater build layout params for the root from it. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_find_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the ID
    // that failed; e.g. if cl_address is found but iv_address_icon is not, the exception names
    // iv_address_icon and the later lookups never run.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new ItemFindAddressListBinding((ConstraintLayout) rootView, clAddress, ivAddressIcon,
          tvAddress, vLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
