/*
 * Gives code typed, non-null access to the views of the activity_traffic layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id,
 * wraps the native_ad child in a NativeAdSmallBinding, and calls the private constructor only once
 * every lookup has succeeded. All fields are final and assigned once, so an instance always
 * describes one inflated tree, and a missing id makes bind throw rather than return a partly
 * filled object.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivityTrafficBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. It is not looked up by id, and
   * getRoot returns it as the top of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clDegree;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View deepYellow;

  @NonNull
  public final View green;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrivingMode;

  @NonNull
  public final ImageView ivLocate;

  /**
   * Unlike the other iv fields this is an AppCompatImageView. The declared type decides the cast
   * applied to the findChildViewById result in bind, so if the layout's view is of another class,
   * bind fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ImageView ivMapStyle;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final LottieAnimationView lottieClose;

  @NonNull
  public final LottieAnimationView lottieOpen;

  /**
   * Holds a nested binding, not a View: bind passes the view found under R.id.native_ad to
   * NativeAdSmallBinding.bind and stores what that returns. Content inside that view is reached
   * through the nested binding's members.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final View orange;

  @NonNull
  public final View red;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCoordinate;

  @NonNull
  public final AppCompatTextView tvFast;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSlow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewToolMaskBg;

  @NonNull
  public final View yellow;

  /**
   * Private, so bind is the only way to create an instance, and each argument is stored unchanged.
   * The argument order must match the call at the end of bind, because many parameters share a
   * type (six View, six ImageView, five AppCompatTextView) and a swapped pair would still compile.
   */
  private ActivityTrafficBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clDegree,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clTitle,
      @NonNull View deepYellow, @NonNull View green, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrivingMode, @NonNull ImageView ivLocate,
      @NonNull AppCompatImageView ivLocation, @NonNull ImageView ivMapStyle,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTool,
      @NonNull LottieAnimationView lottieClose, @NonNull LottieAnimationView lottieOpen,
      @NonNull NativeAdSmallBinding nativeAd, @NonNull View orange, @NonNull View red,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCoordinate,
      @NonNull AppCompatTextView tvFast, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSlow, @NonNull TextView tvTitle, @NonNull View viewToolMaskBg,
      @NonNull View yellow) {
    this.rootView = rootView;
    this.banner = banner;
    this.clAd = clAd;
    this.clDegree = clDegree;
    this.clLocation = clLocation;
    this.clTitle = clTitle;
    this.deepYellow = deepYellow;
    this.green = green;
    this.ivBack = ivBack;
    this.ivDrivingMode = ivDrivingMode;
    this.ivLocate = ivLocate;
    this.ivLocation = ivLocation;
    this.ivMapStyle = ivMapStyle;
    this.ivRefresh = ivRefresh;
    this.ivTool = ivTool;
    this.lottieClose = lottieClose;
    this.lottieOpen = lottieOpen;
    this.nativeAd = nativeAd;
    this.orange = orange;
    this.red = red;
    this.tvAddress = tvAddress;
    this.tvCoordinate = tvCoordinate;
    this.tvFast = tvFast;
    this.tvSearch = tvSearch;
    this.tvSlow = tvSlow;
    this.tvTitle = tvTitle;
    this.viewToolMaskBg = viewToolMaskBg;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root gets no layout params from a
   * parent and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the layout root, which bind
    // expects, instead of parent. parent is still supplied so the root's layout params are built
    // from it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in the written order and id is reassigned before each one, so when several ids
    // are missing only the first is reported. For example, if banner is found but cl_ad is absent,
    // the break leaves id equal to R.id.cl_ad and the message names cl_ad.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clDegree;
      ConstraintLayout clDegree = ViewBindings.findChildViewById(rootView, id);
      if (clDegree == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.deepYellow;
      View deepYellow = ViewBindings.findChildViewById(rootView, id);
      if (deepYellow == null) {
        break missingId;
      }

      id = R.id.green;
      View green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDrivingMode;
      ImageView ivDrivingMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingMode == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMapStyle;
      ImageView ivMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStyle == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivTool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.lottie_close;
      LottieAnimationView lottieClose = ViewBindings.findChildViewById(rootView, id);
      if (lottieClose == null) {
        break missingId;
      }

      id = R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // An exception from inside NativeAdSmallBinding.bind propagates straight out of this method
      // and does not pass through the missingId branch below.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.orange;
      View orange = ViewBindings.findChildViewById(rootView, id);
      if (orange == null) {
        break missingId;
      }

      id = R.id.red;
      View red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCoordinate;
      AppCompatTextView tvCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinate == null) {
        break missingId;
      }

      id = R.id.tvFast;
      AppCompatTextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSlow;
      AppCompatTextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewToolMaskBg;
      View viewToolMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolMaskBg == null) {
        break missingId;
      }

      id = R.id.yellow;
      View yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast of rootView happens here, so a
      // root that is not a ConstraintLayout fails with ClassCastException only after every child
      // was found.
      return new ActivityTrafficBinding((ConstraintLayout) rootView, banner, clAd, clDegree,
          clLocation, clTitle, deepYellow, green, ivBack, ivDrivingMode, ivLocate, ivLocation,
          ivMapStyle, ivRefresh, ivTool, lottieClose, lottieOpen, binding_nativeAd, orange, red,
          tvAddress, tvCoordinate, tvFast, tvSearch, tvSlow, tvTitle, viewToolMaskBg, yellow);
    }
    // The label and this local share the name missingId, which compiles because labels and
    // variables are in separate namespaces. getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids fails here at bind time instead of leaving a null in a
    // field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
