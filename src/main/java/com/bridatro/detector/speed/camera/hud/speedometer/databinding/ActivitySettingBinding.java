/*
 * Turns the settings screen layout, R.layout.activity_setting, into one object whose final fields
 * hold its child views, so callers reach them without their own lookups. Control runs from either
 * inflate overload, which inflates the layout and may attach it to a parent, into bind. bind looks
 * up each required id beneath a given root view and fails fast on the first one that is absent.
 * Only bind calls the private constructor, so an instance exists only when every lookup has
 * succeeded and every field is non-null. The ad section is held as its own nested binding, built
 * from one included view, rather than as a raw view.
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
 * Implements ViewBinding, whose one required method is getRoot; the other members are the view
 * references and the static factories, and instances hold no state beyond the views set once at
 * construction.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to ConstraintLayout in bind; it is private, so callers
     * read it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers needing a subclass method must cast it themselves; bind
     * accepts a view of any class under the bg_theme id.
     */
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

    /**
     * The binding only stores this EditText, so any reading or parsing of its text happens in the
     * code that uses this field.
     */
    @NonNull
    public final EditText etWarningDistanceNum;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing this
     * one view's visibility changes a set of views at once; which views it references is not part
     * of this class.
     */
    @NonNull
    public final Group groupOverSpeedWarning;

    @NonNull
    public final Group groupSpeedCameraWarning;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFree;

    @NonNull
    public final AppCompatImageView ivMode;

    @NonNull
    public final ImageView ivOverSpeedWarningMute;

    @NonNull
    public final ImageView ivOverSpeedWarningVol;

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
     * Not a view but a nested binding over the view with id settings_ad_root_view; its children
     * are reached through that object's own fields.
     */
    @NonNull
    public final IncludeLayoutSettingsAdBinding settingsAdRootView;

    /**
     * These switches are the framework android.widget.Switch, so code that casts or styles them
     * must use that class.
     */
    @NonNull
    public final Switch switchMode;

    @NonNull
    public final Switch switchOverSpeedWarning;

    @NonNull
    public final Switch switchSpeedCameraWarning;

    @NonNull
    public final TextView tvOverSpeedWarning;

    @NonNull
    public final TextView tvOverSpeedWarningVolume;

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

    /**
     * A separate view with its own id, tv_speed_camera_warning2, with its own lookup and field,
     * apart from tvSpeedCameraWarning.
     */
    @NonNull
    public final TextView tvSpeedCameraWarning2;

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
     * Like bgTheme, both line views are plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View vOverSpeedWarningLine;

    @NonNull
    public final View vSpeedCameraWarningLine;

    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTheme,
            @NonNull ConstraintLayout clRemoveAd, @NonNull ConstraintLayout clTitle,
            @NonNull CardView cvSettingOverSpeedWarning,
            @NonNull CardView cvSettingSpeedCameraWarning, @NonNull CardView cvSpeedUnit,
            @NonNull EditText etWarningDistanceNum, @NonNull Group groupOverSpeedWarning,
            @NonNull Group groupSpeedCameraWarning, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivFree, @NonNull AppCompatImageView ivMode,
            @NonNull ImageView ivOverSpeedWarningMute, @NonNull ImageView ivOverSpeedWarningVol,
            @NonNull ImageView ivRemoveAdIcon, @NonNull ImageView ivSettingOverSpeedWarningIcon,
            @NonNull ImageView ivSettingSpeedCameraWarningIcon,
            @NonNull ImageView ivSettingSpeedUnitIcon, @NonNull ImageView ivSettingSpeedUnitIconEnd,
            @NonNull ImageView ivSpeedCameraWarningMute, @NonNull ImageView ivSpeedCameraWarningVol,
            @NonNull ImageView ivWarningPercentageSelected,
            @NonNull SeekBar seekbarOverSpeedWarning, @NonNull SeekBar seekbarSpeedCameraWarning,
            @NonNull IncludeLayoutSettingsAdBinding settingsAdRootView, @NonNull Switch switchMode,
            @NonNull Switch switchOverSpeedWarning, @NonNull Switch switchSpeedCameraWarning,
            @NonNull TextView tvOverSpeedWarning, @NonNull TextView tvOverSpeedWarningVolume,
            @NonNull TextView tvSettingFeedback, @NonNull TextView tvSettingMoreOurApp,
            @NonNull TextView tvSettingPrivacyPolicy, @NonNull TextView tvSettingShare,
            @NonNull TextView tvSettingSpeedUnitSelected, @NonNull TextView tvSpeedCameraWarning,
            @NonNull TextView tvSpeedCameraWarning2, @NonNull TextView tvSpeedCameraWarningVolume,
            @NonNull TextView tvSpeedUnit, @NonNull TextView tvTitle,
            @NonNull TextView tvWarningDistance, @NonNull TextView tvWarningDistanceUnit,
            @NonNull TextView tvWarningPercentage, @NonNull TextView tvWarningPercentageSelected,
            @NonNull View vOverSpeedWarningLine, @NonNull View vSpeedCameraWarningLine) {
        // Plain assignments with no checks. An added field needs a parameter here, a lookup in
        // bind and an argument in the same position in bind's constructor call, because arguments
        // are matched by position and many share a type.
        this.rootView = rootView;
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
        this.ivFree = ivFree;
        this.ivMode = ivMode;
        this.ivOverSpeedWarningMute = ivOverSpeedWarningMute;
        this.ivOverSpeedWarningVol = ivOverSpeedWarningVol;
        this.ivRemoveAdIcon = ivRemoveAdIcon;
        this.ivSettingOverSpeedWarningIcon = ivSettingOverSpeedWarningIcon;
        this.ivSettingSpeedCameraWarningIcon = ivSettingSpeedCameraWarningIcon;
        this.ivSettingSpeedUnitIcon = ivSettingSpeedUnitIcon;
        this.ivSettingSpeedUnitIconEnd = ivSettingSpeedUnitIconEnd;
        this.ivSpeedCameraWarningMute = ivSpeedCameraWarningMute;
        this.ivSpeedCameraWarningVol = ivSpeedCameraWarningVol;
        this.ivWarningPercentageSelected = ivWarningPercentageSelected;
        this.seekbarOverSpeedWarning = seekbarOverSpeedWarning;
        this.seekbarSpeedCameraWarning = seekbarSpeedCameraWarning;
        this.settingsAdRootView = settingsAdRootView;
        this.switchMode = switchMode;
        this.switchOverSpeedWarning = switchOverSpeedWarning;
        this.switchSpeedCameraWarning = switchSpeedCameraWarning;
        this.tvOverSpeedWarning = tvOverSpeedWarning;
        this.tvOverSpeedWarningVolume = tvOverSpeedWarningVolume;
        this.tvSettingFeedback = tvSettingFeedback;
        this.tvSettingMoreOurApp = tvSettingMoreOurApp;
        this.tvSettingPrivacyPolicy = tvSettingPrivacyPolicy;
        this.tvSettingShare = tvSettingShare;
        this.tvSettingSpeedUnitSelected = tvSettingSpeedUnitSelected;
        this.tvSpeedCameraWarning = tvSpeedCameraWarning;
        this.tvSpeedCameraWarning2 = tvSpeedCameraWarning2;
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
     * Returns exactly the root that bind received; after inflate with attachToParent false, this
     * is the view a caller still has to place on screen itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the layout's root gets no parent-derived layout
     * params and is not yet part of any view tree.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since addView is called
     * on it directly. A null parent with attachToParent false behaves like the one-argument
     * overload.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, whatever attachToParent says, keeps the returned view the layout's
        // own root. LayoutInflater.inflate returns the parent instead when it attaches, and bind
        // needs this root to cast it to ConstraintLayout. A non-null parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind, so if bind then throws for a
            // missing view, the root is already in parent.
            parent.addView(root);
        }
        // Lookups run beneath root, not parent, so they stay inside this layout even when parent
        // holds other views with the same ids.
        return bind(root);
    }

    /**
     * Works on any root view whose subtree holds the layout's ids. Each step sets id, then calls
     * ViewBindings.findChildViewById, which searches the root's children and their descendants but
     * not the root itself. Lookups run in field order, and the first null ends the labelled block.
     * Example: if cl_remove_ad and tv_title are both absent, bg_theme is found, the cl_remove_ad
     * search returns null, the break leaves id at R.id.cl_remove_ad, and tv_title is never
     * searched.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        // A labelled block rather than a loop lets each view keep its own typed local; reaching
        // the return at its end means every lookup passed.
        missingId: {
            id = R.id.bg_theme;
            View bgTheme = ViewBindings.findChildViewById(rootView, id);
            if (bgTheme == null) {
                break missingId;
            }

            id = R.id.cl_remove_ad;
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
            // The local's declared type fixes the cast. A view under this id that is not a
            // CardView throws ClassCastException here instead of breaking out to the missing-view
            // error.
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

            id = R.id.group_over_speed_warning;
            // Group is itself a View held in the ConstraintLayout, so it is found like any other
            // child.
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

            id = R.id.iv_free;
            // The view under iv_free must be an AppCompatImageView or a subclass of it; a plain
            // ImageView would fail the cast at this assignment.
            AppCompatImageView ivFree = ViewBindings.findChildViewById(rootView, id);
            if (ivFree == null) {
                break missingId;
            }

            id = R.id.iv_mode;
            AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
            if (ivMode == null) {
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

            // Declared as View because this step only checks presence; typed access comes from the
            // nested binding built just below.
            View settingsAdRootView;
            id = R.id.settings_ad_root_view;
            settingsAdRootView = ViewBindings.findChildViewById(rootView, id);
            if (settingsAdRootView == null) {
                break missingId;
            }
            // The included view is handed to that binding's own bind, and the result, not the raw
            // view, is what the constructor receives. Anything that bind throws surfaces here,
            // before the remaining lookups run.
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

            id = R.id.tv_speed_camera_warning2;
            TextView tvSpeedCameraWarning2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedCameraWarning2 == null) {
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

            // These last two locals are typed View to match their fields, so any view passes the
            // type check and only absence can fail them.
            View vOverSpeedWarningLine;
            id = R.id.v_over_speed_warning_line;
            vOverSpeedWarningLine = ViewBindings.findChildViewById(rootView, id);
            if (vOverSpeedWarningLine == null) {
                break missingId;
            }

            View vSpeedCameraWarningLine;
            id = R.id.v_speed_camera_warning_line;
            vSpeedCameraWarningLine = ViewBindings.findChildViewById(rootView, id);
            if (vSpeedCameraWarningLine == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if bind is given a root of another
            // class, even when every child is present.
            return new ActivitySettingBinding((ConstraintLayout) rootView, bgTheme, clRemoveAd,
                    clTitle, cvSettingOverSpeedWarning, cvSettingSpeedCameraWarning, cvSpeedUnit,
                    etWarningDistanceNum, groupOverSpeedWarning, groupSpeedCameraWarning, ivBack,
                    ivFree, ivMode, ivOverSpeedWarningMute, ivOverSpeedWarningVol, ivRemoveAdIcon,
                    ivSettingOverSpeedWarningIcon, ivSettingSpeedCameraWarningIcon,
                    ivSettingSpeedUnitIcon, ivSettingSpeedUnitIconEnd, ivSpeedCameraWarningMute,
                    ivSpeedCameraWarningVol, ivWarningPercentageSelected, seekbarOverSpeedWarning,
                    seekbarSpeedCameraWarning, binding_settingsAdRootView, switchMode,
                    switchOverSpeedWarning, switchSpeedCameraWarning, tvOverSpeedWarning,
                    tvOverSpeedWarningVolume, tvSettingFeedback, tvSettingMoreOurApp,
                    tvSettingPrivacyPolicy, tvSettingShare, tvSettingSpeedUnitSelected,
                    tvSpeedCameraWarning, tvSpeedCameraWarning2, tvSpeedCameraWarningVolume,
                    tvSpeedUnit, tvTitle, tvWarningDistance, tvWarningDistanceUnit,
                    tvWarningPercentage, tvWarningPercentageSelected, vOverSpeedWarningLine,
                    vSpeedCameraWarningLine);
        }
        // Reached only through a break, so id names the first absent view in lookup order.
        // getResourceName gives the full package:type/entry form, for example ending in
        // id/cl_remove_ad, so the message names the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing an unchecked exception instead of returning null keeps the @NonNull on bind
        // true; a caller that must tolerate a missing view has to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
