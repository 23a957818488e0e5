/*
 * Binds the item_nearby_radar layout's image, divider line and three AppCompatTextView fields for
 * address, distance and limit. Both inflate overloads create the view tree and hand it to bind.
 * bind resolves the five children in a fixed order and returns a binding only when all of them are
 * present. Otherwise it throws, naming the first ID it could not find.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemNearbyRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View listTopLine;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLimit;

  private ItemNearbyRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull View listTopLine,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLimit) {
    this.rootView = rootView;
    this.iv = iv;
    this.listTopLine = listTopLine;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the root is added at most once, by the addView
    // below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyRadarBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the target ID goes into id, so a break reports the right one; e.g. a
    // layout lacking tv_distance and tv_limit reports tv_distance, since it is checked first.
    missingId: {
      id = R.id.iv;
      // findChildViewById is generic, so the declared type AppCompatImageView decides the cast; a
      // view of an incompatible type under that ID would fail with a ClassCastException.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.list_top_line;
      View listTopLine = ViewBindings.findChildViewById(rootView, id);
      if (listTopLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNearbyRadarBinding((ConstraintLayout) rootView, iv, listTopLine, tvAddress,
          tvDistance, tvLimit);
    }
    // Builds the message from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
