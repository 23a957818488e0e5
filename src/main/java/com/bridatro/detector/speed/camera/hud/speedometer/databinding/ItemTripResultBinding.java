/*
 * Binds the item_trip_result layout: a ConstraintLayout root with three required text views.
 * inflate builds the tree and calls bind. bind finds tv_attr, tv_attr_des and tv_value in that
 * order and returns a binding only when all three exist. Otherwise it throws an exception naming
 * the first absent id.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemTripResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAttr;

  @NonNull
  public final AppCompatTextView tvAttrDes;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemTripResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAttr, @NonNull AppCompatTextView tvAttrDes,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvAttr = tvAttr;
    this.tvAttrDes = tvAttrDes;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trip_result, parent, false);
    // Adding the view is done here rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // Lookups stop at the first null. For example, if tv_attr_des and tv_value are both absent,
    // tv_attr is found, the second lookup fails, and only tv_attr_des is named.
    missingId: {
      id = R.id.tv_attr;
      AppCompatTextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr_des;
      AppCompatTextView tvAttrDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrDes == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTripResultBinding((ConstraintLayout) rootView, tvAttr, tvAttrDes, tvValue);
    }
    // getResourceName yields a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
