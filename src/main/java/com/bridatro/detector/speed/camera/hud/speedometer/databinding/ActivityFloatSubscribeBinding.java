/*
 * Binds the activity_float_subscribe layout: its 19 child views, plus the ConstraintLayout root,
 * become typed final fields. The views range from plain text and image views to a com.youth.banner
 * Banner, a Switch, a Space and the ConstraintLayout helpers Guideline and Group. inflate builds
 * the tree and delegates to bind. bind looks up every id in declaration order and builds the
 * instance through the private constructor only after all of them are found. A missing id ends
 * bind with a NullPointerException naming the id, so callers never see a partly bound object.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.youth.banner.Banner;

public final class ActivityFloatSubscribeBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the View given to bind. A layout whose top element is not a
   * ConstraintLayout makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's Banner, so the view under R.id.banner must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Guideline and Group are View subclasses, which is why they are found by the same id lookup as
   * ordinary widgets.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline glTop;

  /**
   * Held like the other fields. bind requires this id to be present just as strictly as the
   * visible widgets.
   */
  @NonNull
  public final Group groupSubscribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFreeTrialBg;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final Space spaceIndicator;

  @NonNull
  public final Switch switchTrial;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final AppCompatTextView tvGetUnlimited;

  @NonNull
  public final TextView tvPromoteSubscription;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrialTime;

  @NonNull
  public final AppCompatTextView tvTurn;

  private ActivityFloatSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clSwitch,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline gl, @NonNull Guideline glTop,
      @NonNull Group groupSubscribe, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivFreeTrialBg, @NonNull AppCompatImageView ivTopBg,
      @NonNull Space spaceIndicator, @NonNull Switch switchTrial,
      @NonNull AppCompatTextView tvCancelAnytime, @NonNull TextView tvFreeTrial,
      @NonNull AppCompatTextView tvGetUnlimited, @NonNull TextView tvPromoteSubscription,
      @NonNull TextView tvTerms, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTrialTime, @NonNull AppCompatTextView tvTurn) {
    this.rootView = rootView;
    this.banner = banner;
    this.clSwitch = clSwitch;
    this.clTitle = clTitle;
    this.gl = gl;
    this.glTop = glTop;
    this.groupSubscribe = groupSubscribe;
    this.ivBack = ivBack;
    this.ivFreeTrialBg = ivFreeTrialBg;
    this.ivTopBg = ivTopBg;
    this.spaceIndicator = spaceIndicator;
    this.switchTrial = switchTrial;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvFreeTrial = tvFreeTrial;
    this.tvGetUnlimited = tvGetUnlimited;
    this.tvPromoteSubscription = tvPromoteSubscription;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTrialTime = tvTrialTime;
    this.tvTurn = tvTurn;
  }

  /**
   * Returns the root stored by the constructor, the same object inflate created or bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is detached and its layout params are not built
   * against any container.
   */
  @NonNull
  public static ActivityFloatSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout params for the root. Attaching follows only
   * from attachToParent.
   */
  @NonNull
  public static ActivityFloatSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater never attaches the root itself and attachment happens
    // only through addView below.
    View root = inflater.inflate(R.layout.activity_float_subscribe, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id is set before each one, so the first missing view decides
    // the message. If both tv_terms and tv_turn are absent, tv_terms is reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and gives null when the id is absent. The result
      // is cast to the declared type at assignment, so a mismatched view class throws
      // ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_switch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.group_subscribe;
      Group groupSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_free_trial_bg;
      AppCompatImageView ivFreeTrialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrialBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.space_indicator;
      Space spaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (spaceIndicator == null) {
        break missingId;
      }

      id = R.id.switch_trial;
      // Declared as android.widget.Switch, so an id bound in the layout to another switch class
      // fails the cast at this step.
      Switch switchTrial = ViewBindings.findChildViewById(rootView, id);
      if (switchTrial == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_get_unlimited;
      AppCompatTextView tvGetUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvGetUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_promote_subscription;
      TextView tvPromoteSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteSubscription == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_time;
      AppCompatTextView tvTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTime == null) {
        break missingId;
      }

      id = R.id.tv_turn;
      AppCompatTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      // Reached only after all 19 views were found. Argument order must match the constructor's
      // parameter order, or views land in the wrong fields wherever their types agree.
      return new ActivityFloatSubscribeBinding((ConstraintLayout) rootView, banner, clSwitch,
          clTitle, gl, glTop, groupSubscribe, ivBack, ivFreeTrialBg, ivTopBg, spaceIndicator,
          switchTrial, tvCancelAnytime, tvFreeTrial, tvGetUnlimited, tvPromoteSubscription, tvTerms,
          tvTitle, tvTrialTime, tvTurn);
    }
    // getResourceName returns the qualified "package:type/entry" name for the last id tried, which
    // identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so a layout missing any of these ids fails at bind
    // time rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
