/*
 * Builds a typed holder for the views of the radar detector activity layout, so callers read final
 * fields instead of repeating id lookups. The two inflate methods create the view tree from
 * R.layout.activity_radar_detector and pass its root to bind. bind looks up each required child by
 * id in a fixed order, wraps the view found at R.id.native_ad in a NativeAdSmallBinding, and only
 * then constructs the holder. If any lookup comes back empty, binding stops with a
 * NullPointerException naming that id, so the layout and this class must keep the same set of ids
 * and view types.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so a binding stays tied to the one view tree it was made from.
 */
public final class ActivityRadarDetectorBinding implements ViewBinding {
  /**
   * The top view of the bound tree, cast to ConstraintLayout in bind; kept private and reached
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  /**
   * bgFinish, clRoot, clTopTop and listTopLine are typed as plain View because bind fetches them
   * that way, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View bgFinish;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clListTop;

  @NonNull
  public final View clRoot;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final View clTopTop;

  /**
   * The Group fields are ConstraintLayout helpers; a visibility change on a Group applies to every
   * view it references, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupCurrentSpeed;

  @NonNull
  public final Group groupFinish;

  @NonNull
  public final Group groupGo;

  @NonNull
  public final Group groupHasRadar;

  @NonNull
  public final Group groupRadarList;

  @NonNull
  public final Group groupRadarListEmpty;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCameraWarning, ivGoBg and ivSpeedWarning are LottieAnimationView instances despite their iv
   * prefix, so callers have animation methods on them, not only image methods.
   */
  @NonNull
  public final LottieAnimationView ivCameraWarning;

  @NonNull
  public final LottieAnimationView ivGoBg;

  @NonNull
  public final AppCompatImageView ivListCurrent;

  @NonNull
  public final AppCompatImageView ivListLimitBg;

  @NonNull
  public final ImageView ivMaxSpeedBg;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivRadarListEmpty;

  @NonNull
  public final ImageView ivSpeedBg;

  @NonNull
  public final LottieAnimationView ivSpeedWarning;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final View listTopLine;

  /**
   * Holds a nested binding rather than a view: bind passes the view found at R.id.native_ad to
   * NativeAdSmallBinding.bind, and the views inside that included layout are reached through this
   * object.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final RecyclerView rvRadars;

  /**
   * A SpinKitView from the spinkit library, found by R.id.skv_splash_loading like the other
   * fields.
   */
  @NonNull
  public final SpinKitView skvSplashLoading;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceListCurrent;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceFromNearest;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final AppCompatTextView tvListCurrent;

  @NonNull
  public final AppCompatTextView tvListCurrentUnit;

  @NonNull
  public final AppCompatTextView tvListMax;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvNearbyRadar;

  @NonNull
  public final AppCompatTextView tvNearestDistance;

  @NonNull
  public final AppCompatTextView tvRadarListEmpty;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWayName;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, for example the run of TextView and AppCompatTextView near the end, so a swapped
   * pair would still compile but would point two fields at each other's views.
   */
  private ActivityRadarDetectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull View bgFinish, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clListTop, @NonNull View clRoot, @NonNull ConstraintLayout clSpeed,
      @NonNull View clTopTop, @NonNull Group groupCurrentSpeed, @NonNull Group groupFinish,
      @NonNull Group groupGo, @NonNull Group groupHasRadar, @NonNull Group groupRadarList,
      @NonNull Group groupRadarListEmpty, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivCameraWarning, @NonNull LottieAnimationView ivGoBg,
      @NonNull AppCompatImageView ivListCurrent, @NonNull AppCompatImageView ivListLimitBg,
      @NonNull ImageView ivMaxSpeedBg, @NonNull AppCompatImageView ivMyLocation,
      @NonNull AppCompatImageView ivRadarListEmpty, @NonNull ImageView ivSpeedBg,
      @NonNull LottieAnimationView ivSpeedWarning, @NonNull AppCompatImageView ivTopBg,
      @NonNull AppCompatImageView ivTopLeft, @NonNull ImageView ivTopRight,
      @NonNull View listTopLine, @NonNull NativeAdSmallBinding nativeAd,
      @NonNull RecyclerView rvRadars, @NonNull SpinKitView skvSplashLoading,
      @NonNull Space spaceListCurrent, @NonNull AppCompatTextView tvDes, @NonNull TextView tvDistance,
      @NonNull AppCompatTextView tvDistanceFromNearest, @NonNull TextView tvDistanceUnit,
      @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvGo,
      @NonNull TextView tvHint, @NonNull TextView tvLeftText,
      @NonNull AppCompatTextView tvListCurrent, @NonNull AppCompatTextView tvListCurrentUnit,
      @NonNull AppCompatTextView tvListMax, @NonNull TextView tvMaxSpeed,
      @NonNull AppCompatTextView tvNearbyRadar, @NonNull AppCompatTextView tvNearestDistance,
      @NonNull AppCompatTextView tvRadarListEmpty, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvTitle, @NonNull TextView tvWayName) {
    // Each assignment only stores a reference; no view is modified or re-parented here.
    this.rootView = rootView;
    this.banner = banner;
    this.bgFinish = bgFinish;
    this.clAd = clAd;
    this.clListTop = clListTop;
    this.clRoot = clRoot;
    this.clSpeed = clSpeed;
    this.clTopTop = clTopTop;
    this.groupCurrentSpeed = groupCurrentSpeed;
    this.groupFinish = groupFinish;
    this.groupGo = groupGo;
    this.groupHasRadar = groupHasRadar;
    this.groupRadarList = groupRadarList;
    this.groupRadarListEmpty = groupRadarListEmpty;
    this.ivBack = ivBack;
    this.ivCameraWarning = ivCameraWarning;
    this.ivGoBg = ivGoBg;
    this.ivListCurrent = ivListCurrent;
    this.ivListLimitBg = ivListLimitBg;
    this.ivMaxSpeedBg = ivMaxSpeedBg;
    this.ivMyLocation = ivMyLocation;
    this.ivRadarListEmpty = ivRadarListEmpty;
    this.ivSpeedBg = ivSpeedBg;
    this.ivSpeedWarning = ivSpeedWarning;
    this.ivTopBg = ivTopBg;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.listTopLine = listTopLine;
    this.nativeAd = nativeAd;
    this.rvRadars = rvRadars;
    this.skvSplashLoading = skvSplashLoading;
    this.spaceListCurrent = spaceListCurrent;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvDistanceFromNearest = tvDistanceFromNearest;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvFinish = tvFinish;
    this.tvGo = tvGo;
    this.tvHint = tvHint;
    this.tvLeftText = tvLeftText;
    this.tvListCurrent = tvListCurrent;
    this.tvListCurrentUnit = tvListCurrentUnit;
    this.tvListMax = tvListMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvNearbyRadar = tvNearbyRadar;
    this.tvNearestDistance = tvNearestDistance;
    this.tvRadarListEmpty = tvRadarListEmpty;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTitle = tvTitle;
    this.tvWayName = tvWayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, with no lookup or allocation on
    // each call.
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent; this fits
   * callers that attach the root themselves.
   */
  @NonNull
  public static ActivityRadarDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below is made on null and throws.
   */
  @NonNull
  public static ActivityRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, because LayoutInflater returns the parent instead of the
    // layout's root when it attaches. A non-null parent still supplies layout params for the root,
    // and the attaching is done by hand below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_radar_detector, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing id, the new root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All the view lookups and failure handling are left to bind, so both inflate variants and
    // direct callers of bind share one set of checks.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id among its descendants; a
   * different root type fails with a ClassCastException at the final cast, after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityRadarDetectorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the failure message can name the
    // exact view that was not found.
    int id;
    // Any break leaves this labelled block and skips the return, landing on the throw below, so
    // the constructor is reached only when all lookups succeed.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // there is none; the result is assigned to the declared field type without a check.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Lookups run in a fixed order, mostly alphabetical by id name, and the first miss ends
      // binding. For example, if both iv_back and tv_title are absent, the message names iv_back,
      // since it is checked first, and tv_title is never looked up.
      id = R.id.bg_finish;
      View bgFinish = ViewBindings.findChildViewById(rootView, id);
      if (bgFinish == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_list_top;
      ConstraintLayout clListTop = ViewBindings.findChildViewById(rootView, id);
      if (clListTop == null) {
        break missingId;
      }

      // Like every other lookup, this one searches only below rootView, so the id must sit on a
      // descendant of the root for this check to pass.
      id = R.id.cl_root;
      View clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.cl_top_top;
      View clTopTop = ViewBindings.findChildViewById(rootView, id);
      if (clTopTop == null) {
        break missingId;
      }

      id = R.id.group_current_speed;
      Group groupCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.group_finish;
      Group groupFinish = ViewBindings.findChildViewById(rootView, id);
      if (groupFinish == null) {
        break missingId;
      }

      id = R.id.group_go;
      Group groupGo = ViewBindings.findChildViewById(rootView, id);
      if (groupGo == null) {
        break missingId;
      }

      id = R.id.group_has_radar;
      Group groupHasRadar = ViewBindings.findChildViewById(rootView, id);
      if (groupHasRadar == null) {
        break missingId;
      }

      id = R.id.group_radar_list;
      Group groupRadarList = ViewBindings.findChildViewById(rootView, id);
      if (groupRadarList == null) {
        break missingId;
      }

      id = R.id.group_radar_list_empty;
      Group groupRadarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupRadarListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_warning;
      LottieAnimationView ivCameraWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraWarning == null) {
        break missingId;
      }

      id = R.id.iv_go_bg;
      LottieAnimationView ivGoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBg == null) {
        break missingId;
      }

      id = R.id.iv_list_current;
      AppCompatImageView ivListCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivListCurrent == null) {
        break missingId;
      }

      id = R.id.iv_list_limit_bg;
      AppCompatImageView ivListLimitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivListLimitBg == null) {
        break missingId;
      }

      id = R.id.iv_max_speed_bg;
      ImageView ivMaxSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSpeedBg == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      AppCompatImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_radar_list_empty;
      AppCompatImageView ivRadarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarListEmpty == null) {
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

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      AppCompatImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.list_top_line;
      View listTopLine = ViewBindings.findChildViewById(rootView, id);
      if (listTopLine == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not kept directly; it becomes the root handed to the
      // nested binding below.
      id = R.id.native_ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Runs the nested binding's own checks on the included layout at this point, so an exception
      // from it comes before the remaining ids in this method are checked.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      // Lookups resume after the nested binding, in the same pattern of one id, one typed variable
      // and one null check.
      id = R.id.rv_radars;
      RecyclerView rvRadars = ViewBindings.findChildViewById(rootView, id);
      if (rvRadars == null) {
        break missingId;
      }

      id = R.id.skv_splash_loading;
      SpinKitView skvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (skvSplashLoading == null) {
        break missingId;
      }

      id = R.id.space_list_current;
      Space spaceListCurrent = ViewBindings.findChildViewById(rootView, id);
      if (spaceListCurrent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_from_nearest;
      AppCompatTextView tvDistanceFromNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceFromNearest == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_list_current;
      AppCompatTextView tvListCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvListCurrent == null) {
        break missingId;
      }

      id = R.id.tv_list_current_unit;
      AppCompatTextView tvListCurrentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvListCurrentUnit == null) {
        break missingId;
      }

      id = R.id.tv_list_max;
      AppCompatTextView tvListMax = ViewBindings.findChildViewById(rootView, id);
      if (tvListMax == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_nearby_radar;
      AppCompatTextView tvNearbyRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyRadar == null) {
        break missingId;
      }

      id = R.id.tv_nearest_distance;
      AppCompatTextView tvNearestDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestDistance == null) {
        break missingId;
      }

      id = R.id.tv_radar_list_empty;
      AppCompatTextView tvRadarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarListEmpty == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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

      id = R.id.tv_way_name;
      TextView tvWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWayName == null) {
        break missingId;
      }

      // The only successful exit. The unchecked cast of rootView happens here, after every child
      // has been found, and the arguments follow the constructor's parameter order, with
      // binding_nativeAd filling the nativeAd slot.
      return new ActivityRadarDetectorBinding((ConstraintLayout) rootView, banner, bgFinish, clAd,
          clListTop, clRoot, clSpeed, clTopTop, groupCurrentSpeed, groupFinish, groupGo,
          groupHasRadar, groupRadarList, groupRadarListEmpty, ivBack, ivCameraWarning, ivGoBg,
          ivListCurrent, ivListLimitBg, ivMaxSpeedBg, ivMyLocation, ivRadarListEmpty, ivSpeedBg,
          ivSpeedWarning, ivTopBg, ivTopLeft, ivTopRight, listTopLine, binding_nativeAd, rvRadars,
          skvSplashLoading, spaceListCurrent, tvDes, tvDistance, tvDistanceFromNearest,
          tvDistanceUnit, tvFinish, tvGo, tvHint, tvLeftText, tvListCurrent, tvListCurrentUnit,
          tvListMax, tvMaxSpeed, tvNearbyRadar, tvNearestDistance, tvRadarListEmpty, tvSpeed,
          tvSpeedUnit, tvTitle, tvWayName);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that number into the resource's full name in package:type/entry form, so the message
    // points to a named id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers either get a binding with every field set or
    // an exception naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
