/*
 * Wraps the loading dialog layout, whose root is a ConstraintLayout holding one SpinKitView, so
 * callers get a typed reference instead of an ID lookup. Both inflate overloads end in bind, which
 * finds the child by ID and either builds the wrapper or throws naming the missing ID.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView skvSplashLoading;

  private DialogLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView skvSplashLoading) {
    this.rootView = rootView;
    this.skvSplashLoading = skvSplashLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can read layout parameters from it. Attach is
    // forced to false so the returned view is this layout's root, which bind needs. Attaching is
    // done just below and only on request, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.skv_splash_loading;
      SpinKitView skvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (skvSplashLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogLoadingLayoutBinding((ConstraintLayout) rootView, skvSplashLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
