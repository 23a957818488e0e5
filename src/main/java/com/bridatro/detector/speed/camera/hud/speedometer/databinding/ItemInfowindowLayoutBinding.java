/*
 * Binds the three text views of the item_infowindow_layout layout to typed final fields:
 * tvDwukropek, tvKey and tvValue. Both inflate overloads create the view tree and pass it to bind.
 * bind finds each text view by ID in order and constructs the binding only when all three exist.
 * If any is missing, it throws naming the first absent ID.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemInfowindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDwukropek;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemInfowindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDwukropek, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDwukropek = tvDwukropek;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView handles that, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_infowindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfowindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so after a break it identifies the missing view, e.g.
    // tv_key when tv_dwukropek exists but tv_key does not.
    missingId: {
      id = R.id.tv_dwukropek;
      TextView tvDwukropek = ViewBindings.findChildViewById(rootView, id);
      if (tvDwukropek == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ItemInfowindowLayoutBinding((ConstraintLayout) rootView, tvDwukropek, tvKey,
          tvValue);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
