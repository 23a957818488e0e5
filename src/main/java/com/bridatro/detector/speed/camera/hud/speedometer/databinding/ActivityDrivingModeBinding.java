/*
 * Binds the activity_driving_mode layout to typed fields so callers reach its views without their
 * own lookups. A binding comes either from inflate, which builds the layout and hands the root to
 * bind, or from bind on a root the caller already has. bind finds each required view by id in a
 * fixed order and builds the object only when all are present; the first missing id stops it with
 * an exception naming that id. Once built, every field is final and holds a view from that one
 * tree, and getRoot returns the ConstraintLayout at its top.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.views.ReverseTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityDrivingModeBinding implements ViewBinding {
    /**
     * The top of the inflated tree; kept private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clBottomDistance;

    @NonNull
    public final ConstraintLayout clDistance;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Guidelines are bound like the other views; they position other children and draw nothing
     * themselves.
     */
    @NonNull
    public final Guideline glBottom;

    @NonNull
    public final Guideline glTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottomBack;

    @NonNull
    public final ImageView ivBottomMaxSpeedBg;

    @NonNull
    public final ImageView ivBottomMirror;

    @NonNull
    public final ImageView ivBottomSpeedBg;

    /**
     * Typed as LottieAnimationView, not ImageView, so callers get Lottie's animation methods
     * through this field.
     */
    @NonNull
    public final LottieAnimationView ivCameraWarning;

    @NonNull
    public final ImageView ivMaxSpeedBg;

    @NonNull
    public final ImageView ivMirror;

    @NonNull
    public final ImageView ivSpeedBg;

    @NonNull
    public final LottieAnimationView ivSpeedWarning;

    /**
     * The six bottom text fields are typed as ReverseTextView, the app's own view class from its
     * views package.
     */
    @NonNull
    public final ReverseTextView tvBottomDistance;

    @NonNull
    public final ReverseTextView tvBottomDistanceUnit;

    @NonNull
    public final ReverseTextView tvBottomMaxSpeed;

    @NonNull
    public final ReverseTextView tvBottomMaxSpeedUnit;

    @NonNull
    public final ReverseTextView tvBottomSpeed;

    @NonNull
    public final ReverseTextView tvBottomSpeedUnit;

    @NonNull
    public final TextView tvCurrentSpeed;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDistanceCamera;

    @NonNull
    public final TextView tvDistanceUnit;

    /**
     * Declared as AppCompatTextView, unlike the other text fields, so the layout's view for this
     * id must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvMaxSpeed;

    @NonNull
    public final TextView tvMaxSpeedUnit;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedLimit;

    @NonNull
    public final TextView tvSpeedUnit;

    /**
     * Stores the references without checks, relying on bind to have rejected any missing view
     * before calling it.
     */
    private ActivityDrivingModeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomDistance,
            @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clTop,
            @NonNull Guideline glBottom, @NonNull Guideline glTop, @NonNull ImageView ivBack,
            @NonNull ImageView ivBottomBack, @NonNull ImageView ivBottomMaxSpeedBg,
            @NonNull ImageView ivBottomMirror, @NonNull ImageView ivBottomSpeedBg,
            @NonNull LottieAnimationView ivCameraWarning, @NonNull ImageView ivMaxSpeedBg,
            @NonNull ImageView ivMirror, @NonNull ImageView ivSpeedBg,
            @NonNull LottieAnimationView ivSpeedWarning, @NonNull ReverseTextView tvBottomDistance,
            @NonNull ReverseTextView tvBottomDistanceUnit, @NonNull ReverseTextView tvBottomMaxSpeed,
            @NonNull ReverseTextView tvBottomMaxSpeedUnit, @NonNull ReverseTextView tvBottomSpeed,
            @NonNull ReverseTextView tvBottomSpeedUnit, @NonNull TextView tvCurrentSpeed,
            @NonNull TextView tvDistance, @NonNull TextView tvDistanceCamera,
            @NonNull TextView tvDistanceUnit, @NonNull AppCompatTextView tvMaxSpeed,
            @NonNull TextView tvMaxSpeedUnit, @NonNull TextView tvSpeed,
            @NonNull TextView tvSpeedLimit, @NonNull TextView tvSpeedUnit) {
        this.rootView = rootView;
        this.btn = btn;
        this.clBottom = clBottom;
        this.clBottomDistance = clBottomDistance;
        this.clDistance = clDistance;
        this.clTop = clTop;
        this.glBottom = glBottom;
        this.glTop = glTop;
        this.ivBack = ivBack;
        this.ivBottomBack = ivBottomBack;
        this.ivBottomMaxSpeedBg = ivBottomMaxSpeedBg;
        this.ivBottomMirror = ivBottomMirror;
        this.ivBottomSpeedBg = ivBottomSpeedBg;
        this.ivCameraWarning = ivCameraWarning;
        this.ivMaxSpeedBg = ivMaxSpeedBg;
        this.ivMirror = ivMirror;
        this.ivSpeedBg = ivSpeedBg;
        this.ivSpeedWarning = ivSpeedWarning;
        this.tvBottomDistance = tvBottomDistance;
        this.tvBottomDistanceUnit = tvBottomDistanceUnit;
        this.tvBottomMaxSpeed = tvBottomMaxSpeed;
        this.tvBottomMaxSpeedUnit = tvBottomMaxSpeedUnit;
        this.tvBottomSpeed = tvBottomSpeed;
        this.tvBottomSpeedUnit = tvBottomSpeedUnit;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.tvDistance = tvDistance;
        this.tvDistanceCamera = tvDistanceCamera;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMaxSpeedUnit = tvMaxSpeedUnit;
        this.tvSpeed = tvSpeed;
        this.tvSpeedLimit = tvSpeedLimit;
        this.tvSpeedUnit = tvSpeedUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrivingModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root is detached and the caller places
        // it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrivingModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so parent, when given, only supplies layout params,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_driving_mode, parent, false);
        // parent must be non-null when attachToParent is true; a null parent here throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups start at root, so attaching it first does not change what bind finds.
        return bind(root);
    }

    @NonNull
    public static ActivityDrivingModeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call to the
        // exception code, with id still holding the value that failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in the list is reported.
            id = R.id.btn;
            // findChildViewById searches the root's descendants for the id and returns null when
            // none matches; the assignment casts the result, so a view of the wrong class throws
            // ClassCastException instead of reaching the null check.
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_bottom_distance;
            ConstraintLayout clBottomDistance = ViewBindings.findChildViewById(rootView, id);
            if (clBottomDistance == null) {
                break missingId;
            }

            id = R.id.cl_distance;
            ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
            if (clDistance == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.gl_bottom;
            Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.gl_top;
            Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bottom_back;
            ImageView ivBottomBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBack == null) {
                break missingId;
            }

            id = R.id.iv_bottom_max_speed_bg;
            ImageView ivBottomMaxSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomMaxSpeedBg == null) {
                break missingId;
            }

            id = R.id.iv_bottom_mirror;
            ImageView ivBottomMirror = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomMirror == null) {
                break missingId;
            }

            id = R.id.iv_bottom_speed_bg;
            ImageView ivBottomSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomSpeedBg == null) {
                break missingId;
            }

            id = R.id.iv_camera_warning;
            LottieAnimationView ivCameraWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraWarning == null) {
                break missingId;
            }

            id = R.id.iv_max_speed_bg;
            ImageView ivMaxSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMaxSpeedBg == null) {
                break missingId;
            }

            id = R.id.iv_mirror;
            ImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
            if (ivMirror == null) {
                break missingId;
            }

            id = R.id.iv_speed_bg;
            ImageView ivSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedBg == null) {
                break missingId;
            }

            id = R.id.iv_speed_warning;
            LottieAnimationView ivSpeedWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedWarning == null) {
                break missingId;
            }

            // From here to tv_bottom_speed_unit each found view must be a ReverseTextView for the
            // cast at assignment to succeed.
            id = R.id.tv_bottom_distance;
            ReverseTextView tvBottomDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomDistance == null) {
                break missingId;
            }

            id = R.id.tv_bottom_distance_unit;
            ReverseTextView tvBottomDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomDistanceUnit == null) {
                break missingId;
            }

            id = R.id.tv_bottom_max_speed;
            ReverseTextView tvBottomMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tv_bottom_max_speed_unit;
            ReverseTextView tvBottomMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomMaxSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tv_bottom_speed;
            ReverseTextView tvBottomSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSpeed == null) {
                break missingId;
            }

            id = R.id.tv_bottom_speed_unit;
            ReverseTextView tvBottomSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSpeedUnit == null) {
                break missingId;
            }

            // The top text views from here on are plain TextView fields, so any TextView subclass
            // in the layout satisfies them, except tv_max_speed below.
            id = R.id.tv_current_speed;
            TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSpeed == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_distance_camera;
            TextView tvDistanceCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceCamera == null) {
                break missingId;
            }

            id = R.id.tv_distance_unit;
            TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
                break missingId;
            }

            id = R.id.tv_max_speed;
            AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tv_max_speed_unit;
            TextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed_limit;
            TextView tvSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedLimit == null) {
                break missingId;
            }

            // Last check; reaching the return means all 32 child lookups succeeded.
            id = R.id.tv_speed_unit;
            TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUnit == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so bind throws ClassCastException if handed
            // a view that is not a ConstraintLayout, even when every child was found.
            return new ActivityDrivingModeBinding((ConstraintLayout) rootView, btn, clBottom,
                    clBottomDistance, clDistance, clTop, glBottom, glTop, ivBack, ivBottomBack,
                    ivBottomMaxSpeedBg, ivBottomMirror, ivBottomSpeedBg, ivCameraWarning,
                    ivMaxSpeedBg, ivMirror, ivSpeedBg, ivSpeedWarning, tvBottomDistance,
                    tvBottomDistanceUnit, tvBottomMaxSpeed, tvBottomMaxSpeedUnit, tvBottomSpeed,
                    tvBottomSpeedUnit, tvCurrentSpeed, tvDistance, tvDistanceCamera,
                    tvDistanceUnit, tvMaxSpeed, tvMaxSpeedUnit, tvSpeed, tvSpeedLimit, tvSpeedUnit);
        }
        // Reached only through a break; the numeric id is turned into its resource name, in
        // package:type/entry form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, keeping the @NonNull promise on
        // every field from being broken by a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
