/*
 * Wraps the rating dialog layout so callers reach its title, two content texts, star image,
 * five-star button and refuse button as typed fields. inflate builds the view tree and passes it
 * to bind, which checks each required child in a fixed order and stops at the first one that is
 * absent. The root ConstraintLayout is exposed twice, through getRoot and through
 * clRateDialogRootView, and both refer to the same object.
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

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRateDialog;

  /**
   * Set from the root view itself in bind, not from an ID lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRateDialogRootView;

  @NonNull
  public final ImageView ivRateDialogStars;

  @NonNull
  public final TextView tvRateDialogContent1;

  @NonNull
  public final TextView tvRateDialogContent2;

  @NonNull
  public final TextView tvRateDialogFiveStarsBtn;

  @NonNull
  public final TextView tvRateDialogRefuseBtn;

  @NonNull
  public final TextView tvRateDialogTitle;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRateDialog, @NonNull ConstraintLayout clRateDialogRootView,
      @NonNull ImageView ivRateDialogStars, @NonNull TextView tvRateDialogContent1,
      @NonNull TextView tvRateDialogContent2, @NonNull TextView tvRateDialogFiveStarsBtn,
      @NonNull TextView tvRateDialogRefuseBtn, @NonNull TextView tvRateDialogTitle) {
    this.rootView = rootView;
    this.clRateDialog = clRateDialog;
    this.clRateDialogRootView = clRateDialogRootView;
    this.ivRateDialogStars = ivRateDialogStars;
    this.tvRateDialogContent1 = tvRateDialogContent1;
    this.tvRateDialogContent2 = tvRateDialogContent2;
    this.tvRateDialogFiveStarsBtn = tvRateDialogFiveStarsBtn;
    this.tvRateDialogRefuseBtn = tvRateDialogRefuseBtn;
    this.tvRateDialogTitle = tvRateDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout gets no parent layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout parameters are read from it.
    // attachToParent is forced false here and the add is done below, which keeps bind working on
    // the layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_rate_dialog;
      ConstraintLayout clRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (clRateDialog == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the layout root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRateDialogRootView = (ConstraintLayout) rootView;

      id = R.id.iv_rate_dialog_stars;
      ImageView ivRateDialogStars = ViewBindings.findChildViewById(rootView, id);
      if (ivRateDialogStars == null) {
        break missingId;
      }

      id = R.id.tv_rate_dialog_content1;
      TextView tvRateDialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogContent1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_dialog_content2;
      TextView tvRateDialogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogContent2 == null) {
        break missingId;
      }

      id = R.id.tv_rate_dialog_five_stars_btn;
      TextView tvRateDialogFiveStarsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogFiveStarsBtn == null) {
        break missingId;
      }

      id = R.id.tv_rate_dialog_refuse_btn;
      TextView tvRateDialogRefuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogRefuseBtn == null) {
        break missingId;
      }

      id = R.id.tv_rate_dialog_title;
      TextView tvRateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDialogTitle == null) {
        break missingId;
      }

      return new DialogRatingBinding((ConstraintLayout) rootView, clRateDialog,
          clRateDialogRootView, ivRateDialogStars, tvRateDialogContent1, tvRateDialogContent2,
          tvRateDialogFiveStarsBtn, tvRateDialogRefuseBtn, tvRateDialogTitle);
    }
    // id still holds the last value assigned before the break. For example, a missing refuse
    // button reports the resource name of tv_rate_dialog_refuse_btn, even though the five lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
