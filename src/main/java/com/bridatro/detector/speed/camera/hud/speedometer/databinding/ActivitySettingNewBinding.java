/*
 * Binds the views of the settings screen layout to typed final fields, so callers reach each
 * widget without their own lookups. An instance comes only from inflate or bind. The inflate
 * overloads build the tree from R.layout.activity_setting_new and pass its root to bind. bind
 * looks up every required child by ID, wraps the included ad layout in its own nested binding, and
 * hands everything to the private constructor. bind either returns a populated object or throws,
 * so each view given to the constructor has been checked against null; the object keeps no state
 * beyond these references.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. Each public field
 * names one child found by ID in bind, and the fields are final, so a binding never points at a
 * different view after construction.
 */
public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is kept private and exposed through getRoot, and it is typed
   * as ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods. The lookup in bind accepts
   * any view class for this ID.
   */
  @NonNull
  public final View bgShare;

  @NonNull
  public final View bgTheme;

  @NonNull
  public final ConstraintLayout clRemoveAd;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvSettingOverSpeedWarning;

  @NonNull
  public final CardView cvSettingSpeedCameraWarning;

  @NonNull
  public final CardView cvSpeedUnit;

  @NonNull
  public final EditText etWarningDistanceNum;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references.
   * Toggling this field therefore shows or hides several widgets at once, not a container.
   */
  @NonNull
  public final Group groupOverSpeedWarning;

  @NonNull
  public final Group groupSpeedCameraWarning;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivFree;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivOverSpeedWarningMute;

  @NonNull
  public final ImageView ivOverSpeedWarningVol;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final ImageView ivRemoveAdIcon;

  @NonNull
  public final ImageView ivSettingOverSpeedWarningIcon;

  @NonNull
  public final ImageView ivSettingSpeedCameraWarningIcon;

  @NonNull
  public final ImageView ivSettingSpeedUnitIcon;

  @NonNull
  public final ImageView ivSettingSpeedUnitIconEnd;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivSpeedCameraWarningMute;

  @NonNull
  public final ImageView ivSpeedCameraWarningVol;

  @NonNull
  public final ImageView ivWarningPercentageSelected;

  @NonNull
  public final SeekBar seekbarOverSpeedWarning;

  @NonNull
  public final SeekBar seekbarSpeedCameraWarning;

  /**
   * Holds a nested binding, not a View. bind finds the included layout's root under
   * settings_ad_root_view and wraps it with IncludeLayoutSettingsAdBinding.bind, so the children
   * of that layout are reached through this field's own members.
   */
  @NonNull
  public final IncludeLayoutSettingsAdBinding settingsAdRootView;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final Switch switchOverSpeedWarning;

  @NonNull
  public final Switch switchSpeedCameraWarning;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOverSpeedWarning;

  @NonNull
  public final TextView tvOverSpeedWarningVolume;

  @NonNull
  public final TextView tvSettingFeedback;

  @NonNull
  public final TextView tvSettingFeedback2;

  @NonNull
  public final TextView tvSettingMoreOurApp;

  @NonNull
  public final TextView tvSettingMoreOurApp2;

  @NonNull
  public final TextView tvSettingPrivacyPolicy;

  @NonNull
  public final TextView tvSettingPrivacyPolicy2;

  @NonNull
  public final TextView tvSettingShare;

  @NonNull
  public final TextView tvSettingShare2;

  @NonNull
  public final TextView tvSettingSpeedUnitSelected;

  @NonNull
  public final TextView tvSpeedCameraWarning;

  @NonNull
  public final TextView tvSpeedCameraWarningVolume;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningDistance;

  @NonNull
  public final TextView tvWarningDistanceUnit;

  @NonNull
  public final TextView tvWarningPercentage;

  @NonNull
  public final TextView tvWarningPercentageSelected;

  /**
   * Another plain View field, like bgShare and bgTheme; its lookup in bind accepts any view class.
   */
  @NonNull
  public final View vOverSpeedWarningLine;

  @NonNull
  public final View vSpeedCameraWarningLine;

  /**
   * Private, so the only way to get an instance is through bind. It only stores references and
   * performs no checks, relying on bind to have found every view first. Its parameter order must
   * match the argument list in bind exactly. Many parameters share a type, so a swapped pair would
   * still compile and would quietly bind the wrong widgets.
   */
  private ActivitySettingNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgShare,
      @NonNull View bgTheme, @NonNull ConstraintLayout clRemoveAd, @NonNull ConstraintLayout clTitle,
      @NonNull CardView cvSettingOverSpeedWarning, @NonNull CardView cvSettingSpeedCameraWarning,
      @NonNull CardView cvSpeedUnit, @NonNull EditText etWarningDistanceNum,
      @NonNull Group groupOverSpeedWarning, @NonNull Group groupSpeedCameraWarning,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivFeedback,
      @NonNull AppCompatImageView ivFree, @NonNull AppCompatImageView ivMode,
      @NonNull AppCompatImageView ivMore, @NonNull ImageView ivOverSpeedWarningMute,
      @NonNull ImageView ivOverSpeedWarningVol, @NonNull AppCompatImageView ivPrivacy,
      @NonNull ImageView ivRemoveAdIcon, @NonNull ImageView ivSettingOverSpeedWarningIcon,
      @NonNull ImageView ivSettingSpeedCameraWarningIcon,
      @NonNull ImageView ivSettingSpeedUnitIcon,
      @NonNull ImageView ivSettingSpeedUnitIconEnd, @NonNull AppCompatImageView ivShare,
      @NonNull ImageView ivSpeedCameraWarningMute, @NonNull ImageView ivSpeedCameraWarningVol,
      @NonNull ImageView ivWarningPercentageSelected, @NonNull SeekBar seekbarOverSpeedWarning,
      @NonNull SeekBar seekbarSpeedCameraWarning,
      @NonNull IncludeLayoutSettingsAdBinding settingsAdRootView, @NonNull Switch switchMode,
      @NonNull Switch switchOverSpeedWarning, @NonNull Switch switchSpeedCameraWarning,
      @NonNull TextView tvMode, @NonNull TextView tvOverSpeedWarning,
      @NonNull TextView tvOverSpeedWarningVolume, @NonNull TextView tvSettingFeedback,
      @NonNull TextView tvSettingFeedback2, @NonNull TextView tvSettingMoreOurApp,
      @NonNull TextView tvSettingMoreOurApp2, @NonNull TextView tvSettingPrivacyPolicy,
      @NonNull TextView tvSettingPrivacyPolicy2, @NonNull TextView tvSettingShare,
      @NonNull TextView tvSettingShare2, @NonNull TextView tvSettingSpeedUnitSelected,
      @NonNull TextView tvSpeedCameraWarning, @NonNull TextView tvSpeedCameraWarningVolume,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvTitle, @NonNull TextView tvWarningDistance,
      @NonNull TextView tvWarningDistanceUnit, @NonNull TextView tvWarningPercentage,
      @NonNull TextView tvWarningPercentageSelected, @NonNull View vOverSpeedWarningLine,
      @NonNull View vSpeedCameraWarningLine) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.bgTheme = bgTheme;
    this.clRemoveAd = clRemoveAd;
    this.clTitle = clTitle;
    this.cvSettingOverSpeedWarning = cvSettingOverSpeedWarning;
    this.cvSettingSpeedCameraWarning = cvSettingSpeedCameraWarning;
    this.cvSpeedUnit = cvSpeedUnit;
    this.etWarningDistanceNum = etWarningDistanceNum;
    this.groupOverSpeedWarning = groupOverSpeedWarning;
    this.groupSpeedCameraWarning = groupSpeedCameraWarning;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivFree = ivFree;
    this.ivMode = ivMode;
    this.ivMore = ivMore;
    this.ivOverSpeedWarningMute = ivOverSpeedWarningMute;
    this.ivOverSpeedWarningVol = ivOverSpeedWarningVol;
    this.ivPrivacy = ivPrivacy;
    this.ivRemoveAdIcon = ivRemoveAdIcon;
    this.ivSettingOverSpeedWarningIcon = ivSettingOverSpeedWarningIcon;
    this.ivSettingSpeedCameraWarningIcon = ivSettingSpeedCameraWarningIcon;
    this.ivSettingSpeedUnitIcon = ivSettingSpeedUnitIcon;
    this.ivSettingSpeedUnitIconEnd = ivSettingSpeedUnitIconEnd;
    this.ivShare = ivShare;
    this.ivSpeedCameraWarningMute = ivSpeedCameraWarningMute;
    this.ivSpeedCameraWarningVol = ivSpeedCameraWarningVol;
    this.ivWarningPercentageSelected = ivWarningPercentageSelected;
    this.seekbarOverSpeedWarning = seekbarOverSpeedWarning;
    this.seekbarSpeedCameraWarning = seekbarSpeedCameraWarning;
    this.settingsAdRootView = settingsAdRootView;
    this.switchMode = switchMode;
    this.switchOverSpeedWarning = switchOverSpeedWarning;
    this.switchSpeedCameraWarning = switchSpeedCameraWarning;
    this.tvMode = tvMode;
    this.tvOverSpeedWarning = tvOverSpeedWarning;
    this.tvOverSpeedWarningVolume = tvOverSpeedWarningVolume;
    this.tvSettingFeedback = tvSettingFeedback;
    this.tvSettingFeedback2 = tvSettingFeedback2;
    this.tvSettingMoreOurApp = tvSettingMoreOurApp;
    this.tvSettingMoreOurApp2 = tvSettingMoreOurApp2;
    this.tvSettingPrivacyPolicy = tvSettingPrivacyPolicy;
    this.tvSettingPrivacyPolicy2 = tvSettingPrivacyPolicy2;
    this.tvSettingShare = tvSettingShare;
    this.tvSettingShare2 = tvSettingShare2;
    this.tvSettingSpeedUnitSelected = tvSettingSpeedUnitSelected;
    this.tvSpeedCameraWarning = tvSpeedCameraWarning;
    this.tvSpeedCameraWarningVolume = tvSpeedCameraWarningVolume;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTitle = tvTitle;
    this.tvWarningDistance = tvWarningDistance;
    this.tvWarningDistanceUnit = tvWarningDistanceUnit;
    this.tvWarningPercentage = tvWarningPercentage;
    this.tvWarningPercentageSelected = tvWarningPercentageSelected;
    this.vOverSpeedWarningLine = vOverSpeedWarningLine;
    this.vSpeedCameraWarningLine = vSpeedCameraWarningLine;
  }

  /**
   * Fulfils the ViewBinding contract with a narrowed return type, so callers need no cast to use
   * ConstraintLayout methods on the root. It returns the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached. Layout attributes on the root
   * element then have no parent to build LayoutParams from, and they are dropped until the caller
   * attaches the root somewhere.
   */
  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the attach
    // precondition there cannot be broken from this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. The branch below calls
   * parent.addView, so a null parent combined with true throws NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets fitting LayoutParams, but always with attachToRoot false, so
    // the inflater returns the layout root itself. With true, the inflater would return parent
    // instead, and bind would search and cast the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    // Attaching afterwards with addView keeps the local root pointing at the inflated view, while
    // still adding it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw here, so inflate either returns a complete binding
    // or propagates that exception.
    return bind(root);
  }

  /**
   * Works on a view that already exists, so it serves both the inflate overloads and callers that
   * hold a root from elsewhere. rootView must be a ConstraintLayout, because the final step casts
   * it; a root of another class throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A labeled block serves as a structured early exit. Any failed lookup breaks out to the code
    // after the block and skips the return, while the complete path returns from inside it. The
    // label shares the name missingId with the String declared below, which Java allows because
    // labels live in a separate namespace.
    missingId: {
      // Worked trace: if bg_share is found but bg_theme is not, id holds R.id.bg_theme when the
      // break runs, so the message names bg_theme. The checks follow field order, so only the
      // first missing view is reported, even if several are absent.
      id = R.id.bg_share;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this ID. That null is the only way into the missing-ID path.
      View bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.bg_theme;
      View bgTheme = ViewBindings.findChildViewById(rootView, id);
      if (bgTheme == null) {
        break missingId;
      }

      id = R.id.cl_remove_ad;
      // The assignment casts the result to ConstraintLayout. A view that carries this ID but is of
      // another class therefore throws ClassCastException here, instead of being reported as
      // missing. The same holds for every typed lookup below.
      ConstraintLayout clRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveAd == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cv_setting_over_speed_warning;
      CardView cvSettingOverSpeedWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvSettingOverSpeedWarning == null) {
        break missingId;
      }

      id = R.id.cv_setting_speed_camera_warning;
      CardView cvSettingSpeedCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvSettingSpeedCameraWarning == null) {
        break missingId;
      }

      id = R.id.cv_speed_unit;
      CardView cvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.et_warning_distance_num;
      EditText etWarningDistanceNum = ViewBindings.findChildViewById(rootView, id);
      if (etWarningDistanceNum == null) {
        break missingId;
      }

      // A Group draws nothing itself, but it is still a View, so it is found and null-checked the
      // same way as the visible widgets.
      id = R.id.group_over_speed_warning;
      Group groupOverSpeedWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupOverSpeedWarning == null) {
        break missingId;
      }

      id = R.id.group_speed_camera_warning;
      Group groupSpeedCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeedCameraWarning == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_free;
      AppCompatImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_over_speed_warning_mute;
      ImageView ivOverSpeedWarningMute = ViewBindings.findChildViewById(rootView, id);
      if (ivOverSpeedWarningMute == null) {
        break missingId;
      }

      id = R.id.iv_over_speed_warning_vol;
      ImageView ivOverSpeedWarningVol = ViewBindings.findChildViewById(rootView, id);
      if (ivOverSpeedWarningVol == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad_icon;
      ImageView ivRemoveAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_over_speed_warning_icon;
      ImageView ivSettingOverSpeedWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingOverSpeedWarningIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_speed_camera_warning_icon;
      ImageView ivSettingSpeedCameraWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingSpeedCameraWarningIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_speed_unit_icon;
      ImageView ivSettingSpeedUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingSpeedUnitIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_speed_unit_icon_end;
      ImageView ivSettingSpeedUnitIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingSpeedUnitIconEnd == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_speed_camera_warning_mute;
      ImageView ivSpeedCameraWarningMute = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedCameraWarningMute == null) {
        break missingId;
      }

      id = R.id.iv_speed_camera_warning_vol;
      ImageView ivSpeedCameraWarningVol = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedCameraWarningVol == null) {
        break missingId;
      }

      id = R.id.iv_warning_percentage_selected;
      ImageView ivWarningPercentageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningPercentageSelected == null) {
        break missingId;
      }

      id = R.id.seekbar_over_speed_warning;
      SeekBar seekbarOverSpeedWarning = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOverSpeedWarning == null) {
        break missingId;
      }

      id = R.id.seekbar_speed_camera_warning;
      SeekBar seekbarSpeedCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeedCameraWarning == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding below needs its children. This
      // method checks only that the included root exists.
      id = R.id.settings_ad_root_view;
      View settingsAdRootView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdRootView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. If
      // that call throws, the exception leaves this method directly and skips the missing-ID
      // message below, which only reports IDs looked up in this method.
      IncludeLayoutSettingsAdBinding binding_settingsAdRootView = IncludeLayoutSettingsAdBinding.bind(settingsAdRootView);

      id = R.id.switch_mode;
      Switch switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.switch_over_speed_warning;
      Switch switchOverSpeedWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchOverSpeedWarning == null) {
        break missingId;
      }

      id = R.id.switch_speed_camera_warning;
      Switch switchSpeedCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchSpeedCameraWarning == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_over_speed_warning;
      TextView tvOverSpeedWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedWarning == null) {
        break missingId;
      }

      id = R.id.tv_over_speed_warning_volume;
      TextView tvOverSpeedWarningVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedWarningVolume == null) {
        break missingId;
      }

      id = R.id.tv_setting_feedback;
      TextView tvSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFeedback == null) {
        break missingId;
      }

      id = R.id.tv_setting_feedback2;
      TextView tvSettingFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFeedback2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_more_our_app;
      TextView tvSettingMoreOurApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMoreOurApp == null) {
        break missingId;
      }

      id = R.id.tv_setting_more_our_app2;
      TextView tvSettingMoreOurApp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMoreOurApp2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy_policy;
      TextView tvSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy_policy2;
      TextView tvSettingPrivacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivacyPolicy2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_share;
      TextView tvSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShare == null) {
        break missingId;
      }

      id = R.id.tv_setting_share2;
      TextView tvSettingShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShare2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_speed_unit_selected;
      TextView tvSettingSpeedUnitSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSpeedUnitSelected == null) {
        break missingId;
      }

      id = R.id.tv_speed_camera_warning;
      TextView tvSpeedCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCameraWarning == null) {
        break missingId;
      }

      id = R.id.tv_speed_camera_warning_volume;
      TextView tvSpeedCameraWarningVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCameraWarningVolume == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_distance;
      TextView tvWarningDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDistance == null) {
        break missingId;
      }

      id = R.id.tv_warning_distance_unit;
      TextView tvWarningDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning_percentage;
      TextView tvWarningPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPercentage == null) {
        break missingId;
      }

      id = R.id.tv_warning_percentage_selected;
      TextView tvWarningPercentageSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPercentageSelected == null) {
        break missingId;
      }

      id = R.id.v_over_speed_warning_line;
      View vOverSpeedWarningLine = ViewBindings.findChildViewById(rootView, id);
      if (vOverSpeedWarningLine == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every view of this layout was found,
      // and id is not read again.
      id = R.id.v_speed_camera_warning_line;
      View vSpeedCameraWarningLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpeedCameraWarningLine == null) {
        break missingId;
      }

      // The root is cast here rather than at the start, so a missing child is reported before the
      // root's type is checked. The argument order mirrors the constructor's parameter list, with
      // the nested binding passed in the settingsAdRootView position instead of the raw included
      // view.
      return new ActivitySettingNewBinding((ConstraintLayout) rootView, bgShare, bgTheme,
          clRemoveAd, clTitle, cvSettingOverSpeedWarning, cvSettingSpeedCameraWarning, cvSpeedUnit,
          etWarningDistanceNum, groupOverSpeedWarning, groupSpeedCameraWarning, ivBack, ivFeedback,
          ivFree, ivMode, ivMore, ivOverSpeedWarningMute, ivOverSpeedWarningVol, ivPrivacy,
          ivRemoveAdIcon, ivSettingOverSpeedWarningIcon, ivSettingSpeedCameraWarningIcon,
          ivSettingSpeedUnitIcon, ivSettingSpeedUnitIconEnd, ivShare, ivSpeedCameraWarningMute,
          ivSpeedCameraWarningVol, ivWarningPercentageSelected, seekbarOverSpeedWarning,
          seekbarSpeedCameraWarning, binding_settingsAdRootView, switchMode, switchOverSpeedWarning,
          switchSpeedCameraWarning, tvMode, tvOverSpeedWarning, tvOverSpeedWarningVolume,
          tvSettingFeedback, tvSettingFeedback2, tvSettingMoreOurApp, tvSettingMoreOurApp2,
          tvSettingPrivacyPolicy, tvSettingPrivacyPolicy2, tvSettingShare, tvSettingShare2,
          tvSettingSpeedUnitSelected, tvSpeedCameraWarning, tvSpeedCameraWarningVolume, tvSpeedUnit,
          tvTitle, tvWarningDistance, tvWarningDistanceUnit, tvWarningPercentage,
          tvWarningPercentageSelected, vOverSpeedWarningLine, vSpeedCameraWarningLine);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null.
    // getResourceName turns it into the full name in package:type/entry form; in the trace above
    // it ends in id/bg_theme.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view. Callers of inflate or bind get this unchecked
    // exception instead of a binding with an empty field, and nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
