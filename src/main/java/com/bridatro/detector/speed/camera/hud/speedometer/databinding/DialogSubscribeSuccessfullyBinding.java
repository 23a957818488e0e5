/*
 * Wraps the subscription-success dialog layout, giving typed access to two image views and three
 * text views under a ConstraintLayout root. inflate creates the view tree from
 * dialog_subscribe_successfully and hands it to bind. bind looks up each child by ID, builds the
 * wrapper once all five are found, and otherwise throws naming the first missing ID.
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

public final class DialogSubscribeSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExplore;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private DialogSubscribeSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView tv,
      @NonNull TextView tvDes, @NonNull TextView tvExplore) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tv = tv;
    this.tvDes = tvDes;
    this.tvExplore = tvExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the inflater returns this layout's root rather than
    // parent. Attaching is done just below, and a true flag with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_subscribe_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Each lookup reassigns id before checking for null, which lets the code after the block
    // report the right view. For example, if tvDes is absent, iv, ivClose and tv were found and
    // the exception names tvDes.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      return new DialogSubscribeSuccessfullyBinding((ConstraintLayout) rootView, iv, ivClose, tv,
          tvDes, tvExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
