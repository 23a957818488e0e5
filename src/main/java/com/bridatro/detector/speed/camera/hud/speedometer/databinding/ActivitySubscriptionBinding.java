/*
 * Holds typed references to the views of the activity_subscription layout, whose root is a
 * ScrollView. The inflate overloads build the tree and pass it to bind. bind looks up the
 * seventeen required children one after another and builds the holder only when none is missing.
 * Otherwise it throws a NullPointerException that names the first absent ID. The fields are final
 * and set once in the private constructor, so a holder never refers to a partly bound layout.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); typed as ScrollView because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSpeedRadar;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final TextView tvCancelAnyTime;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueWithAd;

  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature2;

  @NonNull
  public final TextView tvFeature3;

  @NonNull
  public final TextView tvFeature4;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so the only path to an instance is bind, which passes each argument only after its
   * lookup returned a non-null view.
   */
  private ActivitySubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clFeatures, @NonNull ImageView ivClose,
      @NonNull ImageView ivSpeedRadar, @NonNull ImageView ivTag1, @NonNull ImageView ivTag2,
      @NonNull ImageView ivTag3, @NonNull ImageView ivTag4, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvSubscription, @NonNull TextView tvCancelAnyTime,
      @NonNull TextView tvContinue, @NonNull TextView tvContinueWithAd, @NonNull TextView tvFeature1,
      @NonNull TextView tvFeature2, @NonNull TextView tvFeature3, @NonNull TextView tvFeature4,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.clFeatures = clFeatures;
    this.ivClose = ivClose;
    this.ivSpeedRadar = ivSpeedRadar;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.ivTopBg = ivTopBg;
    this.rvSubscription = rvSubscription;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvContinue = tvContinue;
    this.tvContinueWithAd = tvContinueWithAd;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own ScrollView root,
    // which bind expects; attaching, when requested, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that failed.
    int id;
    // Labeled block: a null from any lookup breaks out to the exception below, and the return
    // inside runs only when every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order, clFeatures first and tvPrivacy last, so when several
      // views are absent the exception names the earliest in this order.
      id = R.id.clFeatures;
      ConstraintLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSpeedRadar;
      ImageView ivSpeedRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedRadar == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ivTag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.ivTag4;
      ImageView ivTag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.tvCancelAnyTime;
      TextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvContinueWithAd;
      TextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAd == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      TextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature4;
      TextView tvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivitySubscriptionBinding((ScrollView) rootView, clFeatures, ivClose,
          ivSpeedRadar, ivTag1, ivTag2, ivTag3, ivTag4, ivTopBg, rvSubscription, tvCancelAnyTime,
          tvContinue, tvContinueWithAd, tvFeature1, tvFeature2, tvFeature3, tvFeature4, tvPrivacy);
    }
    // Example: if clFeatures through ivTag2 are found but ivTag3 is not, id still holds
    // R.id.ivTag3, so getResourceName gives a name of the form package:id/ivTag3 and that name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
