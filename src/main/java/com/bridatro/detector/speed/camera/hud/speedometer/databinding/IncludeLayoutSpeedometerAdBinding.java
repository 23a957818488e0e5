/*
 * Binds the include_layout_speedometer_ad layout, whose root is a NativeAdView, to final fields
 * for the speedometer ad slot. Both inflate methods inflate the layout and hand the root to bind.
 * bind finds seven child views by id, casts the root, and passes everything to the private
 * constructor. Binding is all or nothing: the first missing child aborts with a
 * NullPointerException that carries its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class IncludeLayoutSpeedometerAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as speedometerAdRootView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnSpeedometerAd;

  @NonNull
  public final ConstraintLayout clSpeedometerAdRootview;

  @NonNull
  public final CardView cvIconSpeedometerAd;

  @NonNull
  public final ImageView ivIconSpeedometerAd;

  @NonNull
  public final ImageView ivSpeedometerAdTag;

  @NonNull
  public final NativeAdView speedometerAdRootView;

  @NonNull
  public final TextView tvSpeedometerAdDescribe;

  @NonNull
  public final TextView tvSpeedometerAdName;

  private IncludeLayoutSpeedometerAdBinding(@NonNull NativeAdView rootView,
      @NonNull Button btnSpeedometerAd, @NonNull ConstraintLayout clSpeedometerAdRootview,
      @NonNull CardView cvIconSpeedometerAd, @NonNull ImageView ivIconSpeedometerAd,
      @NonNull ImageView ivSpeedometerAdTag, @NonNull NativeAdView speedometerAdRootView,
      @NonNull TextView tvSpeedometerAdDescribe, @NonNull TextView tvSpeedometerAdName) {
    this.rootView = rootView;
    this.btnSpeedometerAd = btnSpeedometerAd;
    this.clSpeedometerAdRootview = clSpeedometerAdRootview;
    this.cvIconSpeedometerAd = cvIconSpeedometerAd;
    this.ivIconSpeedometerAd = ivIconSpeedometerAd;
    this.ivSpeedometerAdTag = ivSpeedometerAdTag;
    this.speedometerAdRootView = speedometerAdRootView;
    this.tvSpeedometerAdDescribe = tvSpeedometerAdDescribe;
    this.tvSpeedometerAdName = tvSpeedometerAdName;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSpeedometerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent by calling the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSpeedometerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because it would then return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.include_layout_speedometer_ad, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSpeedometerAdBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the exception below can report which view was
    // absent.
    int id;
    // Each lookup breaks out of this labeled block on null, so the constructor call is reached
    // only when all seven children exist. findChildViewById looks through rootView's children, not
    // rootView itself, and the result is cast to the local's type.
    missingId: {
      id = R.id.btn_speedometer_ad;
      Button btnSpeedometerAd = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometerAd == null) {
        break missingId;
      }

      id = R.id.cl_speedometer_ad_rootview;
      ConstraintLayout clSpeedometerAdRootview = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedometerAdRootview == null) {
        break missingId;
      }

      id = R.id.cv_icon_speedometer_ad;
      CardView cvIconSpeedometerAd = ViewBindings.findChildViewById(rootView, id);
      if (cvIconSpeedometerAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_speedometer_ad;
      ImageView ivIconSpeedometerAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSpeedometerAd == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_ad_tag;
      ImageView ivSpeedometerAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedometerAdTag == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search skips it; a root of another
      // type throws ClassCastException.
      NativeAdView speedometerAdRootView = (NativeAdView) rootView;

      id = R.id.tv_speedometer_ad_describe;
      TextView tvSpeedometerAdDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometerAdDescribe == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_ad_name;
      TextView tvSpeedometerAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometerAdName == null) {
        break missingId;
      }

      // rootView and speedometerAdRootView are the same object, passed twice to fill both the
      // getRoot field and the public field.
      return new IncludeLayoutSpeedometerAdBinding((NativeAdView) rootView, btnSpeedometerAd,
          clSpeedometerAdRootview, cvIconSpeedometerAd, ivIconSpeedometerAd, ivSpeedometerAdTag,
          speedometerAdRootView, tvSpeedometerAdDescribe, tvSpeedometerAdName);
    }
    // Resolves the failed id to its resource name, for example one ending in
    // id/tv_speedometer_ad_name, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
