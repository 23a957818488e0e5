/*
 * Wraps the help screen layout so callers get typed handles to eleven named child views plus the
 * root. A caller either inflates the layout through one of the inflate methods or hands an
 * existing view tree to bind. Both paths end in bind, which resolves every child before the
 * constructor runs, so an instance exists only when all fields could be filled. The fields are
 * final and never change after construction.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Implementing ViewBinding lets this object be used wherever a binding's root view is expected
 * through getRoot.
 */
public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type; bind casts
   * the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barrier;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout barrier,
      @NonNull Button btnGo, @NonNull Button btnNext, @NonNull Button btnSkip,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivTop, @NonNull TextView tvHint, @NonNull TextView tvIndex1,
      @NonNull TextView tvIndex2, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGo = btnGo;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.clBtn = clBtn;
    this.clTitle = clTitle;
    this.ivTop = ivTop;
    this.tvHint = tvHint;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent is passed only so the root's layout
    // params are built for it, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before any child lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view that
      // failed.
      id = R.id.barrier;
      // The assignment casts the found view to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      ConstraintLayout barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_index_1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_index_2;
      TextView tvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; if the root itself is not a ConstraintLayout
      // this cast throws ClassCastException.
      return new ActivityHelpBinding((ConstraintLayout) rootView, barrier, btnGo, btnNext, btnSkip,
          clBtn, clTitle, ivTop, tvHint, tvIndex1, tvIndex2, viewPager2);
    }
    // Example: if barrier is found but btn_go is not, id still holds R.id.btn_go, and the message
    // ends with its full resource name in the form package:id/btn_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
