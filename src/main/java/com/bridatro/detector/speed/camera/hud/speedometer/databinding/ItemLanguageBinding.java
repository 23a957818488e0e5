/*
 * Binds the item_language layout, whose root is a LinearLayout holding an ImageView and a
 * TextView. Both inflate overloads build the tree and route it through bind. bind requires both
 * children and returns a binding only when both are found, and otherwise throws naming the missing
 * ID.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView textView;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the manual addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // ivRadio is looked up before textView, so when both are missing the exception names ivRadio.
    missingId: {
      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This binding expects a LinearLayout root; any other root type throws a ClassCastException
      // at this cast.
      return new ItemLanguageBinding((LinearLayout) rootView, ivRadio, textView);
    }
    // id is left pointing at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
