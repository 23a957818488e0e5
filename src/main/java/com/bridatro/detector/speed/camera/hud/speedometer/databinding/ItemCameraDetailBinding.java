/*
 * Binds the item_camera_detail layout, a ConstraintLayout root holding three TextViews, to final
 * fields. inflate creates the tree and calls bind, which finds tv_dwukropek, tv_key and tv_value
 * among the root's children. It throws a NullPointerException naming the first one that is absent.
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

public final class ItemCameraDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDwukropek;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemCameraDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the ConstraintLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_camera_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block. The three views are searched among rootView's
    // children and cast to TextView on assignment.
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemCameraDetailBinding((ConstraintLayout) rootView, tvDwukropek, tvKey, tvValue);
    }
    // The id of the failed lookup becomes its resource name, for example one ending in
    // id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
