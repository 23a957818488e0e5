/*
 * Holds typed references to the views of the activity_splash layout so callers need not look each
 * one up. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by ID, stops at the first one that is absent, and builds the holder only when all
 * nine are present. Callers read views through the public final fields and pass getRoot() to
 * whatever displays the layout.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); typed as ConstraintLayout because bind casts the
   * root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSplash;

  @NonNull
  public final Guideline glSkv;

  @NonNull
  public final Guideline glTitle;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivSplashGreenBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SpinKitView skvSplashLoading;

  @NonNull
  public final TextView tvSplashTitle1;

  @NonNull
  public final TextView tvSplashTitle2;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSplash,
      @NonNull Guideline glSkv, @NonNull Guideline glTitle, @NonNull Guideline glTop,
      @NonNull ImageView ivSplashGreenBg, @NonNull ImageView ivTop,
      @NonNull SpinKitView skvSplashLoading, @NonNull TextView tvSplashTitle1,
      @NonNull TextView tvSplashTitle2) {
    this.rootView = rootView;
    this.btnSplash = btnSplash;
    this.glSkv = glSkv;
    this.glTitle = glTitle;
    this.glTop = glTop;
    this.ivSplashGreenBg = ivSplashGreenBg;
    this.ivTop = ivTop;
    this.skvSplashLoading = skvSplashLoading;
    this.tvSplashTitle1 = tvSplashTitle1;
    this.tvSplashTitle2 = tvSplashTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a root with no parent, so nothing is attached and the inflated root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was missing.
    int id;
    // Labeled block: any missing view breaks out to the exception below and skips construction;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.btn_splash;
      Button btnSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnSplash == null) {
        break missingId;
      }

      id = R.id.gl_skv;
      Guideline glSkv = ViewBindings.findChildViewById(rootView, id);
      if (glSkv == null) {
        break missingId;
      }

      id = R.id.gl_title;
      Guideline glTitle = ViewBindings.findChildViewById(rootView, id);
      if (glTitle == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_splash_green_bg;
      ImageView ivSplashGreenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGreenBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.skv_splash_loading;
      SpinKitView skvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (skvSplashLoading == null) {
        break missingId;
      }

      id = R.id.tv_splash_title1;
      TextView tvSplashTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_splash_title2;
      TextView tvSplashTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnSplash, glSkv, glTitle,
          glTop, ivSplashGreenBg, ivTop, skvSplashLoading, tvSplashTitle1, tvSplashTitle2);
    }
    // Example: if btn_splash and gl_skv are found but gl_title is not, id still holds
    // R.id.gl_title, so getResourceName gives a name of the form package:id/gl_title and the
    // message reports that view rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
