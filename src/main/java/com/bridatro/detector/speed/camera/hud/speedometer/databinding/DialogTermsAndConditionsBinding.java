/*
 * Binds the dialog_terms_and_conditions layout to four typed child views plus its ConstraintLayout
 * root. inflate creates the layout and passes its root to bind, which looks up the children in a
 * fixed order. bind throws a NullPointerException naming the first id it cannot find, so a
 * constructed binding holds only non-null views.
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

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout only after all four lookups succeed, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the divide_line id satisfies the lookup.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsDes;

  private DialogTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvOk, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsDes) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvOk = tvOk;
    this.tvTerms = tvTerms;
    this.tvTermsDes = tvTermsDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root; passing attachToParent
   * true requires a non-null parent for the addView call.
   */
  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if divide_line and tv_ok are present but tv_terms is missing, id holds
    // R.id.tv_terms at the break and tv_terms_des is never looked up.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_des;
      TextView tvTermsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDes == null) {
        break missingId;
      }

      // Reached only with all four views found.
      return new DialogTermsAndConditionsBinding((ConstraintLayout) rootView, divideLine, tvOk,
          tvTerms, tvTermsDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
