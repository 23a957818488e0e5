/*
 * Gives code typed access to the SpinKitView and the loading text of the dialog_loading_ad layout,
 * whose root is a ConstraintLayout. inflate forwards the inflated root to bind, which requires
 * both ids and otherwise throws with the missing id's resource name.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class DialogLoadingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SpinKitView, so if the view under R.id.progress is of another class, bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadingAdBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView progress,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching happens through
    // addView only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    // progress is looked up first, so when both ids are missing the message names progress.
    missingId: {
      id = R.id.progress;
      SpinKitView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogLoadingAdBinding((ConstraintLayout) rootView, progress, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
