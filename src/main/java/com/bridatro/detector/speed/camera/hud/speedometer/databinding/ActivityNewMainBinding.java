/*
 * Connects the activity_new_main layout to typed, final fields so callers can reach each child
 * view without looking it up again. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass a root that is already inflated straight to
 * bind. bind looks up thirty-four child views by id in a fixed order and throws at the first one
 * that is absent. It calls the private constructor only when every lookup succeeds, so no binding
 * object ever holds a null field. The root view is kept privately and handed out through getRoot.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.AutoSizeTextView;
import com.bridatro.detector.speed.camera.hud.speedometer.views.CustomConstraintLayout;

public final class ActivityNewMainBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, cast to ConstraintLayout, and is reachable only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomConstraintLayout adAreaSmall;

    @NonNull
    public final FrameLayout bannerSmall;

    @NonNull
    public final View bgDetector;

    @NonNull
    public final View bgMap;

    @NonNull
    public final View bgRouteFinder;

    @NonNull
    public final View bgTraffic;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clDrivingMode;

    @NonNull
    public final ConstraintLayout clSpeedometer;

    /**
     * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
     * references by id, so toggling this field affects views that are not its children.
     */
    @NonNull
    public final Group groupFloatBg;

    @NonNull
    public final AppCompatImageView ivDetectorArrow;

    @NonNull
    public final ShapeableImageView ivDetectorFg;

    @NonNull
    public final AppCompatImageView ivFloatBg;

    @NonNull
    public final AppCompatImageView ivFloatFg;

    @NonNull
    public final AppCompatImageView ivMapArrow;

    @NonNull
    public final ShapeableImageView ivMapFg;

    @NonNull
    public final AppCompatImageView ivRouteFinderArrow;

    @NonNull
    public final ShapeableImageView ivRouteFinderFg;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSwitchWindows;

    @NonNull
    public final AppCompatImageView ivTrafficArrow;

    @NonNull
    public final ShapeableImageView ivTrafficFg;

    @NonNull
    public final LottieAnimationView lavVip;

    @NonNull
    public final LottieAnimationView lottieFloatingWidget;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvDetector;

    /**
     * Despite its prefix, this is bound and typed as an ImageView, so callers must treat it as an
     * image, not as text.
     */
    @NonNull
    public final ImageView tvDrivingModeIcon;

    @NonNull
    public final AutoSizeTextView tvDrivingModeText;

    @NonNull
    public final AppCompatTextView tvMap;

    @NonNull
    public final AppCompatTextView tvRouteFinder;

    /**
     * Like tvDrivingModeIcon, this is typed as an ImageView even though its name starts with tv.
     */
    @NonNull
    public final ImageView tvSpeedometerIcon;

    @NonNull
    public final AutoSizeTextView tvSpeedometerText;

    @NonNull
    public final AppCompatTextView tvTraffic;

    /**
     * Typed as a plain TextView, unlike the other text fields, so AppCompat or AutoSizeTextView
     * methods are not available on it without a cast.
     */
    @NonNull
    public final TextView tvWindowsText;

    private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomConstraintLayout adAreaSmall, @NonNull FrameLayout bannerSmall,
            @NonNull View bgDetector, @NonNull View bgMap, @NonNull View bgRouteFinder,
            @NonNull View bgTraffic, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clDrivingMode, @NonNull ConstraintLayout clSpeedometer,
            @NonNull Group groupFloatBg, @NonNull AppCompatImageView ivDetectorArrow,
            @NonNull ShapeableImageView ivDetectorFg, @NonNull AppCompatImageView ivFloatBg,
            @NonNull AppCompatImageView ivFloatFg, @NonNull AppCompatImageView ivMapArrow,
            @NonNull ShapeableImageView ivMapFg, @NonNull AppCompatImageView ivRouteFinderArrow,
            @NonNull ShapeableImageView ivRouteFinderFg, @NonNull ImageView ivSetting,
            @NonNull ImageView ivSwitchWindows, @NonNull AppCompatImageView ivTrafficArrow,
            @NonNull ShapeableImageView ivTrafficFg, @NonNull LottieAnimationView lavVip,
            @NonNull LottieAnimationView lottieFloatingWidget, @NonNull ScrollView scrollView,
            @NonNull AppCompatTextView tvDetector, @NonNull ImageView tvDrivingModeIcon,
            @NonNull AutoSizeTextView tvDrivingModeText, @NonNull AppCompatTextView tvMap,
            @NonNull AppCompatTextView tvRouteFinder, @NonNull ImageView tvSpeedometerIcon,
            @NonNull AutoSizeTextView tvSpeedometerText, @NonNull AppCompatTextView tvTraffic,
            @NonNull TextView tvWindowsText) {
        this.rootView = rootView;
        this.adAreaSmall = adAreaSmall;
        this.bannerSmall = bannerSmall;
        this.bgDetector = bgDetector;
        this.bgMap = bgMap;
        this.bgRouteFinder = bgRouteFinder;
        this.bgTraffic = bgTraffic;
        this.cl = cl;
        this.clDrivingMode = clDrivingMode;
        this.clSpeedometer = clSpeedometer;
        this.groupFloatBg = groupFloatBg;
        this.ivDetectorArrow = ivDetectorArrow;
        this.ivDetectorFg = ivDetectorFg;
        this.ivFloatBg = ivFloatBg;
        this.ivFloatFg = ivFloatFg;
        this.ivMapArrow = ivMapArrow;
        this.ivMapFg = ivMapFg;
        this.ivRouteFinderArrow = ivRouteFinderArrow;
        this.ivRouteFinderFg = ivRouteFinderFg;
        this.ivSetting = ivSetting;
        this.ivSwitchWindows = ivSwitchWindows;
        this.ivTrafficArrow = ivTrafficArrow;
        this.ivTrafficFg = ivTrafficFg;
        this.lavVip = lavVip;
        this.lottieFloatingWidget = lottieFloatingWidget;
        this.scrollView = scrollView;
        this.tvDetector = tvDetector;
        this.tvDrivingModeIcon = tvDrivingModeIcon;
        this.tvDrivingModeText = tvDrivingModeText;
        this.tvMap = tvMap;
        this.tvRouteFinder = tvRouteFinder;
        this.tvSpeedometerIcon = tvSpeedometerIcon;
        this.tvSpeedometerText = tvSpeedometerText;
        this.tvTraffic = tvTraffic;
        this.tvWindowsText = tvWindowsText;
    }

    /**
     * Returns the root passed to bind, which satisfies the ViewBinding contract; with the
     * one-argument inflate this root has no parent until the caller adds it to a window or
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means LayoutInflater has no container to build layout params from, so
     * the root's layout_width and layout_height attributes from the XML are not turned into params
     * here.
     */
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params for the
        // root, and it makes inflate return the layout's own root rather than the parent, which is
        // the object bind must receive.
        View root = inflater.inflate(R.layout.activity_new_main, parent, false);
        if (attachToParent) {
            // Attaching after inflation, instead of through the inflater, keeps root pointing at
            // the layout root so that bind and the ConstraintLayout cast below work on the right
            // view.
            parent.addView(root);
        }
        // bind runs the same way whether or not the root was attached, so any missing view fails
        // here with the same exception the caller would get from calling bind directly.
        return bind(root);
    }

    @NonNull
    public static ActivityNewMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block has exactly two exits: a break from any failed lookup, which skips the
        // constructor call and falls through to the throw below, or the return at the end once
        // every view has been found.
        missingId: {
            // For example, if the layout had no banner_small, this lookup succeeds and then id
            // becomes R.id.banner_small. The next lookup returns null, and the break leaves id at
            // that value, so the exception names banner_small.
            id = R.id.adAreaSmall;
            // The result type is inferred from the variable it is assigned to. A view with this id
            // that is not a CustomConstraintLayout would fail with a ClassCastException on
            // assignment rather than yielding null and reaching the missing-id path.
            CustomConstraintLayout adAreaSmall = ViewBindings.findChildViewById(rootView, id);
            if (adAreaSmall == null) {
                break missingId;
            }

            id = R.id.banner_small;
            FrameLayout bannerSmall = ViewBindings.findChildViewById(rootView, id);
            if (bannerSmall == null) {
                break missingId;
            }

            // Background views are bound as plain View, so any view class in the layout with this
            // id satisfies the lookup.
            id = R.id.bg_detector;
            View bgDetector = ViewBindings.findChildViewById(rootView, id);
            if (bgDetector == null) {
                break missingId;
            }

            id = R.id.bg_map;
            View bgMap = ViewBindings.findChildViewById(rootView, id);
            if (bgMap == null) {
                break missingId;
            }

            id = R.id.bg_route_finder;
            View bgRouteFinder = ViewBindings.findChildViewById(rootView, id);
            if (bgRouteFinder == null) {
                break missingId;
            }

            id = R.id.bg_traffic;
            View bgTraffic = ViewBindings.findChildViewById(rootView, id);
            if (bgTraffic == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_driving_mode;
            ConstraintLayout clDrivingMode = ViewBindings.findChildViewById(rootView, id);
            if (clDrivingMode == null) {
                break missingId;
            }

            id = R.id.cl_speedometer;
            ConstraintLayout clSpeedometer = ViewBindings.findChildViewById(rootView, id);
            if (clSpeedometer == null) {
                break missingId;
            }

            // Group is looked up like any other view because it is itself a View inside the
            // ConstraintLayout, even though it draws nothing of its own.
            id = R.id.group_float_bg;
            Group groupFloatBg = ViewBindings.findChildViewById(rootView, id);
            if (groupFloatBg == null) {
                break missingId;
            }

            id = R.id.iv_detector_arrow;
            AppCompatImageView ivDetectorArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDetectorArrow == null) {
                break missingId;
            }

            id = R.id.iv_detector_fg;
            ShapeableImageView ivDetectorFg = ViewBindings.findChildViewById(rootView, id);
            if (ivDetectorFg == null) {
                break missingId;
            }

            id = R.id.iv_float_bg;
            AppCompatImageView ivFloatBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatBg == null) {
                break missingId;
            }

            id = R.id.iv_float_fg;
            AppCompatImageView ivFloatFg = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatFg == null) {
                break missingId;
            }

            id = R.id.iv_map_arrow;
            AppCompatImageView ivMapArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMapArrow == null) {
                break missingId;
            }

            id = R.id.iv_map_fg;
            ShapeableImageView ivMapFg = ViewBindings.findChildViewById(rootView, id);
            if (ivMapFg == null) {
                break missingId;
            }

            id = R.id.iv_route_finder_arrow;
            AppCompatImageView ivRouteFinderArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRouteFinderArrow == null) {
                break missingId;
            }

            id = R.id.iv_route_finder_fg;
            ShapeableImageView ivRouteFinderFg = ViewBindings.findChildViewById(rootView, id);
            if (ivRouteFinderFg == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_switch_windows;
            ImageView ivSwitchWindows = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchWindows == null) {
                break missingId;
            }

            id = R.id.iv_traffic_arrow;
            AppCompatImageView ivTrafficArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTrafficArrow == null) {
                break missingId;
            }

            id = R.id.iv_traffic_fg;
            ShapeableImageView ivTrafficFg = ViewBindings.findChildViewById(rootView, id);
            if (ivTrafficFg == null) {
                break missingId;
            }

            // Both Lottie views must be present for the binding to succeed, so removing either
            // animation from the layout turns every bind call into an exception.
            id = R.id.lav_vip;
            LottieAnimationView lavVip = ViewBindings.findChildViewById(rootView, id);
            if (lavVip == null) {
                break missingId;
            }

            id = R.id.lottie_floating_widget;
            LottieAnimationView lottieFloatingWidget = ViewBindings.findChildViewById(rootView, id);
            if (lottieFloatingWidget == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_detector;
            AppCompatTextView tvDetector = ViewBindings.findChildViewById(rootView, id);
            if (tvDetector == null) {
                break missingId;
            }

            // The check order matches the field order, so when several views are missing only the
            // first one in this sequence is reported.
            id = R.id.tv_driving_mode_icon;
            ImageView tvDrivingModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvDrivingModeIcon == null) {
                break missingId;
            }

            id = R.id.tv_driving_mode_text;
            AutoSizeTextView tvDrivingModeText = ViewBindings.findChildViewById(rootView, id);
            if (tvDrivingModeText == null) {
                break missingId;
            }

            id = R.id.tv_map;
            AppCompatTextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tv_route_finder;
            AppCompatTextView tvRouteFinder = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteFinder == null) {
                break missingId;
            }

            id = R.id.tv_speedometer_icon;
            ImageView tvSpeedometerIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedometerIcon == null) {
                break missingId;
            }

            id = R.id.tv_speedometer_text;
            AutoSizeTextView tvSpeedometerText = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedometerText == null) {
                break missingId;
            }

            id = R.id.tv_traffic;
            AppCompatTextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
            if (tvTraffic == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below proves that all thirty-four
            // views are non-null.
            id = R.id.tv_windows_text;
            TextView tvWindowsText = ViewBindings.findChildViewById(rootView, id);
            if (tvWindowsText == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has passed, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than a missing-view error.
            return new ActivityNewMainBinding((ConstraintLayout) rootView, adAreaSmall,
                    bannerSmall, bgDetector, bgMap, bgRouteFinder, bgTraffic, cl, clDrivingMode,
                    clSpeedometer, groupFloatBg, ivDetectorArrow, ivDetectorFg, ivFloatBg,
                    ivFloatFg, ivMapArrow, ivMapFg, ivRouteFinderArrow, ivRouteFinderFg, ivSetting,
                    ivSwitchWindows, ivTrafficArrow, ivTrafficFg, lavVip, lottieFloatingWidget,
                    scrollView, tvDetector, tvDrivingModeIcon, tvDrivingModeText, tvMap,
                    tvRouteFinder, tvSpeedometerIcon, tvSpeedometerText, tvTraffic, tvWindowsText);
        }
        // Reached only through a break, so id always holds the resource id whose lookup returned
        // null. getResourceName turns it into the full package:type/entry form to make the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown instead of returning null, so callers that use the result
        // never need a null check but must have a layout that contains every bound id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
