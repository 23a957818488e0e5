/*
 * Holds typed references to the views of the activity_setting_new_light layout, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both finish in bind, or passes an already inflated root straight to
 * bind. bind searches for every required id beneath the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. If all are found, it builds the
 * instance through the private constructor, which only stores what it is given. The nested ad
 * block is kept as its own NativeAdSmallBinding rather than as a view, and no field is re-queried
 * after bind, so each reference stays tied to the view found at bind time.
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
 * Final, and built only by bind through the private constructor, so every instance has all of its
 * fields set to views found under one root.
 */
public final class ActivitySettingNewLightBinding implements ViewBinding {
  /**
   * The root handed to bind after its cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under R.id.bg_share; the same holds for
   * bgTheme, bgWarning and the two line views at the end.
   */
  @NonNull
  public final View bgShare;

  @NonNull
  public final View bgTheme;

  @NonNull
  public final View bgWarning;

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
   * ConstraintLayout Group helpers are matched by id like any other view here; bind checks only
   * that each one exists, not which views it references.
   */
  @NonNull
  public final Group groupMode;

  @NonNull
  public final Group groupOverSpeedWarning;

  @NonNull
  public final Group groupSpeedCameraWarning;

  /**
   * ivBack is a plain ImageView while ivFeedback, ivFree, ivMode, ivMore, ivPrivacy and ivShare
   * are AppCompatImageView, and each type must match the element in the layout or the assignment
   * in bind fails with a ClassCastException.
   */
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
   * Holds a binding built over the view found under R.id.settings_ad_root_view, not that view
   * itself, so reaching its children goes through this object's own fields.
   */
  @NonNull
  public final NativeAdSmallBinding settingsAdRootView;

  /**
   * The three switches are android.widget.Switch; bind casts to exactly that class.
   */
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

  /**
   * Bound from R.id.tvSelectLanguage, a camelCase id unlike most ids here; tvUpgrade is the other
   * one, and renaming either in the layout means renaming the R.id reference in bind.
   */
  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvSettingFeedback;

  @NonNull
  public final TextView tvSettingMoreOurApp;

  @NonNull
  public final TextView tvSettingPrivacyPolicy;

  @NonNull
  public final TextView tvSettingShare;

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
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvWarningDistance;

  @NonNull
  public final TextView tvWarningDistanceUnit;

  @NonNull
  public final TextView tvWarningPercentage;

  @NonNull
  public final TextView tvWarningPercentageSelected;

  @NonNull
  public final View vOverSpeedWarningLine;

  @NonNull
  public final View vSpeedCameraWarningLine;

  /**
   * Private, so bind is its only caller; it does no checks of its own and relies on bind having
   * rejected every missing view before the call.
   */
  private ActivitySettingNewLightBinding(@NonNull ConstraintLayout rootView, @NonNull View bgShare,
      @NonNull View bgTheme, @NonNull View bgWarning, @NonNull ConstraintLayout clRemoveAd,
      @NonNull ConstraintLayout clTitle, @NonNull CardView cvSettingOverSpeedWarning,
      @NonNull CardView cvSettingSpeedCameraWarning, @NonNull CardView cvSpeedUnit,
      @NonNull EditText etWarningDistanceNum, @NonNull Group groupMode,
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
      @NonNull SeekBar seekbarSpeedCameraWarning, @NonNull NativeAdSmallBinding settingsAdRootView,
      @NonNull Switch switchMode, @NonNull Switch switchOverSpeedWarning,
      @NonNull Switch switchSpeedCameraWarning, @NonNull TextView tvMode,
      @NonNull TextView tvOverSpeedWarning, @NonNull TextView tvOverSpeedWarningVolume,
      @NonNull TextView tvSelectLanguage, @NonNull TextView tvSettingFeedback,
      @NonNull TextView tvSettingMoreOurApp, @NonNull TextView tvSettingPrivacyPolicy,
      @NonNull TextView tvSettingShare, @NonNull TextView tvSettingSpeedUnitSelected,
      @NonNull TextView tvSpeedCameraWarning, @NonNull TextView tvSpeedCameraWarningVolume,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvTitle, @NonNull TextView tvUpgrade,
      @NonNull TextView tvWarningDistance, @NonNull TextView tvWarningDistanceUnit,
      @NonNull TextView tvWarningPercentage, @NonNull TextView tvWarningPercentageSelected,
      @NonNull View vOverSpeedWarningLine, @NonNull View vSpeedCameraWarningLine) {
    // Plain assignments in parameter order; because many parameters share a type, for example the
    // two dozen TextViews, a swapped argument in bind would still compile and silently point a
    // field at the wrong view.
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.bgTheme = bgTheme;
    this.bgWarning = bgWarning;
    this.clRemoveAd = clRemoveAd;
    this.clTitle = clTitle;
    this.cvSettingOverSpeedWarning = cvSettingOverSpeedWarning;
    this.cvSettingSpeedCameraWarning = cvSettingSpeedCameraWarning;
    this.cvSpeedUnit = cvSpeedUnit;
    this.etWarningDistanceNum = etWarningDistanceNum;
    this.groupMode = groupMode;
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
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvSettingFeedback = tvSettingFeedback;
    this.tvSettingMoreOurApp = tvSettingMoreOurApp;
    this.tvSettingPrivacyPolicy = tvSettingPrivacyPolicy;
    this.tvSettingShare = tvSettingShare;
    this.tvSettingSpeedUnitSelected = tvSettingSpeedUnitSelected;
    this.tvSpeedCameraWarning = tvSpeedCameraWarning;
    this.tvSpeedCameraWarningVolume = tvSpeedCameraWarningVolume;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvWarningDistance = tvWarningDistance;
    this.tvWarningDistanceUnit = tvWarningDistanceUnit;
    this.tvWarningPercentage = tvWarningPercentage;
    this.tvWarningPercentageSelected = tvWarningPercentageSelected;
    this.vOverSpeedWarningLine = vOverSpeedWarningLine;
    this.vSpeedCameraWarningLine = vSpeedCameraWarningLine;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object that was passed to bind,
   * typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout params on the layout's root element
   * are not resolved against any parent; the caller has to attach the returned root itself.
   */
  @NonNull
  public static ActivitySettingNewLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the one combination that the three-argument overload handles
    // without ever touching parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced directly on
   * the addView call.
   */
  @NonNull
  public static ActivitySettingNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_setting_new_light, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout root that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, whether it came from the inflate
   * overloads here or from elsewhere; the root must be a ConstraintLayout, or the cast at the
   * return throws a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivitySettingNewLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the id that
    // failed; falling off the end of the block is impossible because its last statement is a
    // return.
    missingId: {
      // Lookups run in the order written and stop at the first failure, for example with bg_share
      // present and bg_theme absent, id is R.id.bg_theme at the break and bg_warning is never
      // searched.
      id = R.id.bg_share;
      // ViewBindings.findChildViewById returns null rather than throwing when no view beneath
      // rootView carries the id, which is what lets each check below turn a miss into a break.
      View bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.bg_theme;
      View bgTheme = ViewBindings.findChildViewById(rootView, id);
      if (bgTheme == null) {
        break missingId;
      }

      id = R.id.bg_warning;
      View bgWarning = ViewBindings.findChildViewById(rootView, id);
      if (bgWarning == null) {
        break missingId;
      }

      id = R.id.cl_remove_ad;
      // The generic return type is inferred from the local variable, so a layout element of a
      // different class throws a ClassCastException here instead of reaching the missing-view
      // path.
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

      id = R.id.group_mode;
      // A Group is found and cast like a normal view; if its id is absent, the reported missing id
      // is R.id.group_mode.
      Group groupMode = ViewBindings.findChildViewById(rootView, id);
      if (groupMode == null) {
        break missingId;
      }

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
      // Cast to AppCompatImageView, which is narrower than the ImageView used for ivBack, so this
      // element must be that class or a subclass of it.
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

      id = R.id.settings_ad_root_view;
      // Looked up as a plain View because it is only used as the root for the nested binding on
      // the next step.
      View settingsAdRootView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdRootView == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before the lookups that follow, so it
      // has already run even when a later id such as switch_mode turns out to be missing.
      NativeAdSmallBinding binding_settingsAdRootView = NativeAdSmallBinding.bind(settingsAdRootView);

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

      // The camelCase R.id.tvSelectLanguage follows the layout's own id spelling; the reported
      // name on a miss would end in id/tvSelectLanguage.
      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_setting_feedback;
      TextView tvSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFeedback == null) {
        break missingId;
      }

      id = R.id.tv_setting_more_our_app;
      TextView tvSettingMoreOurApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMoreOurApp == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy_policy;
      TextView tvSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_setting_share;
      TextView tvSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShare == null) {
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

      // Same camelCase spelling as tvSelectLanguage; the generated field name matches its id
      // without any conversion.
      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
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

      // Last required lookup; once this passes, every local passed to the constructor below is
      // non-null.
      id = R.id.v_speed_camera_warning_line;
      View vSpeedCameraWarningLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpeedCameraWarningLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and the nested binding
      // goes in where the settings ad view would be, so that the field gets the binding object.
      return new ActivitySettingNewLightBinding((ConstraintLayout) rootView, bgShare, bgTheme,
          bgWarning, clRemoveAd, clTitle, cvSettingOverSpeedWarning, cvSettingSpeedCameraWarning,
          cvSpeedUnit, etWarningDistanceNum, groupMode, groupOverSpeedWarning,
          groupSpeedCameraWarning, ivBack, ivFeedback, ivFree, ivMode, ivMore,
          ivOverSpeedWarningMute, ivOverSpeedWarningVol, ivPrivacy, ivRemoveAdIcon,
          ivSettingOverSpeedWarningIcon, ivSettingSpeedCameraWarningIcon, ivSettingSpeedUnitIcon,
          ivSettingSpeedUnitIconEnd, ivShare, ivSpeedCameraWarningMute, ivSpeedCameraWarningVol,
          ivWarningPercentageSelected, seekbarOverSpeedWarning, seekbarSpeedCameraWarning,
          binding_settingsAdRootView, switchMode, switchOverSpeedWarning, switchSpeedCameraWarning,
          tvMode, tvOverSpeedWarning, tvOverSpeedWarningVolume, tvSelectLanguage, tvSettingFeedback,
          tvSettingMoreOurApp, tvSettingPrivacyPolicy, tvSettingShare, tvSettingSpeedUnitSelected,
          tvSpeedCameraWarning, tvSpeedCameraWarningVolume, tvSpeedUnit, tvTitle, tvUpgrade,
          tvWarningDistance, tvWarningDistanceUnit, tvWarningPercentage,
          tvWarningPercentageSelected, vOverSpeedWarningLine, vSpeedCameraWarningLine);
    }
    // Reached only through a break, so id holds the id of the missing view. getResourceName
    // returns the full "package:type/entry" form, for example
    // "com.bridatro.detector.speed.camera.hud.speedometer:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what signals a missing view here; with tv_title missing, for
    // example, the message is "Missing required view with ID: " followed by the resource name of
    // R.id.tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
