/*
 * Gives code typed access to the two buttons, the content text and a plain view inside the
 * dialog_exit layout, whose root is a CardView. inflate builds the tree and hands its root to
 * bind, which looks up all four ids and builds the binding only if each one is present.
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

public final class DialogExitBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to CardView. getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnExitDialogCancel;

  @NonNull
  public final Button btnExitDialogExit;

  @NonNull
  public final TextView tvExitDialogContent;

  /**
   * Declared as plain View, so any view class under R.id.view satisfies the lookup, and only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The two Button parameters sit next to each other, so swapping them in the call from bind would
   * compile and silently exchange the cancel and exit references.
   */
  private DialogExitBinding(@NonNull CardView rootView, @NonNull Button btnExitDialogCancel,
      @NonNull Button btnExitDialogExit, @NonNull TextView tvExitDialogContent,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnExitDialogCancel = btnExitDialogCancel;
    this.btnExitDialogExit = btnExitDialogExit;
    this.tvExitDialogContent = tvExitDialogContent;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the CardView itself. parent, if
    // non-null, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_exit_dialog_cancel;
      Button btnExitDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnExitDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit_dialog_exit;
      Button btnExitDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExitDialogExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_dialog_content;
      TextView tvExitDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDialogContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogExitBinding((CardView) rootView, btnExitDialogCancel, btnExitDialogExit,
          tvExitDialogContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
