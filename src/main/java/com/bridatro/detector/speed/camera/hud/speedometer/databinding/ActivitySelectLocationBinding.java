/*
 * Binds the views of the activity_select_location layout to typed final fields. inflate creates
 * the layout and bind resolves nine child views by id, including a Button, a Guideline and three
 * TextViews. Binding stops at the first missing view with a NullPointerException that names it, so
 * every field of a constructed instance holds a view. getRoot returns the root ConstraintLayout.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Implements ViewBinding; instances come only from the static inflate and bind methods because the
 * constructor is private.
 */
public final class ActivitySelectLocationBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and bind supplies it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor and non-null, since bind builds the binding only after finding
   * R.id.btn_select_address.
   */
  @NonNull
  public final Button btnSelectAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing and exists only as a reference
   * line that other views are positioned against.
   */
  @NonNull
  public final Guideline glGuideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only caller is bind, and every argument has already been checked for null.
   */
  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectAddress, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline glGuideline, @NonNull ImageView ivBack,
      @NonNull ImageView ivMarker, @NonNull TextView tvAddress, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelectAddress = btnSelectAddress;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.glGuideline = glGuideline;
    this.ivBack = ivBack;
    this.ivMarker = ivMarker;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root while false keeps the returned view the layout's
    // own root; attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all nine views below rootView in alphabetical order of id name before constructing
   * the binding.
   */
  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // For example, if btn_select_address is found but cl_bottom is not, the break leaves id equal
    // to R.id.cl_bottom and the message names cl_bottom.
    missingId: {
      id = R.id.btn_select_address;
      Button btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.gl_guideline;
      Guideline glGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glGuideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, btnSelectAddress,
          clBottom, clTitle, glGuideline, ivBack, ivMarker, tvAddress, tvLocation, tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
