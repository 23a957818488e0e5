/*
 * Wraps the language setting layout, giving typed access to nine named children of its root. One
 * of these children is itself wrapped in a nested NativeAdLanguageBinding. As in the other binding
 * classes, inflate creates the view tree and hands it to bind. bind looks up each child in a fixed
 * order and then builds the object in one step, so a constructed instance always has every field
 * set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View mask;

  /**
   * Holds the nested binding rather than the raw view; the ad layout's own children are reached
   * through it.
   */
  @NonNull
  public final NativeAdLanguageBinding nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with arguments in this exact order.
   */
  private ActivityLanguageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivBack, @NonNull View mask,
      @NonNull NativeAdLanguageBinding nativeAd, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveButton, @NonNull View statusBarSpacer, @NonNull LinearLayout topBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.mask = mask;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.statusBarSpacer = statusBarSpacer;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the inflater only uses parent, when one is given,
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask and statusBarSpacer are typed as plain View, so any view class carrying these ids is
      // accepted.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // Found as a plain View first, so only its presence is checked here and not its class.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and the later views are checked, so a failure
      // inside it surfaces ahead of any missing view further down this list.
      NativeAdLanguageBinding binding_nativeAd = NativeAdLanguageBinding.bind(nativeAd);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups pass and the nested binding was built; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new ActivityLanguageSettingBinding((ConstraintLayout) rootView, flAdContainer, ivBack,
          mask, binding_nativeAd, recyclerView, saveButton, statusBarSpacer, topBar, tvTitle);
    }
    // Example: if only tvTitle is absent, the first eight lookups succeed, id holds R.id.tvTitle,
    // and the message names that resource in the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
