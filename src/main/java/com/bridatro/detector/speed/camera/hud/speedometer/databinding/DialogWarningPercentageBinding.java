/*
 * Binds the dialog_warning_percentage layout, whose root is a CardView, to a button, a
 * PickerScrollView, two text views and a plain View. Both inflate overloads pass the inflated root
 * to bind, which resolves the five children in a fixed order. The first missing id stops the
 * search and is reported by name in a NullPointerException, and only a complete set reaches the
 * private constructor. The binding stores references only and adds no behaviour to the views.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.PickerScrollView;

public final class DialogWarningPercentageBinding implements ViewBinding {
  /**
   * Typed CardView rather than ConstraintLayout. bind casts the given root to CardView after the
   * lookups, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWarningPercentageDialogOk;

  /**
   * A custom view from the app's views package. The lookup only checks that the view exists and
   * has this type, not how it is configured.
   */
  @NonNull
  public final PickerScrollView pickerScrollView;

  @NonNull
  public final TextView tvWarningDistanceDialogContent;

  @NonNull
  public final TextView tvWarningPercentageDialogTitle;

  /**
   * Declared as plain View, so the view with this id may be any View subclass.
   */
  @NonNull
  public final View vWarningPercentageDialogSelectRectangle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private DialogWarningPercentageBinding(@NonNull CardView rootView,
      @NonNull Button btnWarningPercentageDialogOk, @NonNull PickerScrollView pickerScrollView,
      @NonNull TextView tvWarningDistanceDialogContent,
      @NonNull TextView tvWarningPercentageDialogTitle,
      @NonNull View vWarningPercentageDialogSelectRectangle) {
    this.rootView = rootView;
    this.btnWarningPercentageDialogOk = btnWarningPercentageDialogOk;
    this.pickerScrollView = pickerScrollView;
    this.tvWarningDistanceDialogContent = tvWarningDistanceDialogContent;
    this.tvWarningPercentageDialogTitle = tvWarningPercentageDialogTitle;
    this.vWarningPercentageDialogSelectRectangle = vWarningPercentageDialogSelectRectangle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the CardView root's layout_ attributes yield no layout params until it is
   * added to a container.
   */
  @NonNull
  public static DialogWarningPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the return value the CardView root. The manual addView
   * afterwards needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogWarningPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningPercentageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: with the OK button and picker present but tv_warning_distance_dialog_content
    // missing, the break leaves id at that view's id. The title and the rectangle view are never
    // looked up.
    missingId: {
      id = R.id.btn_warning_percentage_dialog_ok;
      Button btnWarningPercentageDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnWarningPercentageDialogOk == null) {
        break missingId;
      }

      id = R.id.picker_scrollView;
      PickerScrollView pickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pickerScrollView == null) {
        break missingId;
      }

      id = R.id.tv_warning_distance_dialog_content;
      TextView tvWarningDistanceDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDistanceDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_warning_percentage_dialog_title;
      TextView tvWarningPercentageDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPercentageDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_warning_percentage_dialog_select_rectangle;
      View vWarningPercentageDialogSelectRectangle = ViewBindings.findChildViewById(rootView, id);
      if (vWarningPercentageDialogSelectRectangle == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point.
      return new DialogWarningPercentageBinding((CardView) rootView, btnWarningPercentageDialogOk,
          pickerScrollView, tvWarningDistanceDialogContent, tvWarningPercentageDialogTitle,
          vWarningPercentageDialogSelectRectangle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
