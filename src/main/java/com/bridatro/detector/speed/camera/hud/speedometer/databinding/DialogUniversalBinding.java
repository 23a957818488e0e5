/*
 * Binds the dialog_universal layout to three AppCompatTextView fields and its ConstraintLayout
 * root. Both inflate overloads feed the inflated root to bind, which requires all three ids and
 * throws a NullPointerException naming the first one missing.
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

public final class DialogUniversalBinding implements ViewBinding {
  /**
   * Set from the root handed to bind, which casts it to ConstraintLayout only once all three
   * children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEnsure;

  private DialogUniversalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvEnsure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only provides layout params during inflation. Attaching is a separate
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if tv_cancel is found but tv_des is not, the block breaks with id at R.id.tv_des
    // and tv_ensure is not looked up.
    missingId: {
      id = R.id.tv_cancel;
      // The view found under this id must actually be an AppCompatTextView, because the generic
      // lookup result is cast to the declared type on assignment.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      AppCompatTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      return new DialogUniversalBinding((ConstraintLayout) rootView, tvCancel, tvDes, tvEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
