/*
 * Binds the include_short_ad layout, whose root is a NativeAdView, to final fields. inflate builds
 * the view tree and passes its root to bind, which callers may also call directly. bind finds
 * seven child views by id, casts the root once all of them are found, and builds the binding. A
 * missing child raises a NullPointerException with that child's resource name.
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

public final class IncludeShortAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as unifiedNativeAdViewShortAd.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnMainAd;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CardView cvIconMainAd;

  @NonNull
  public final ImageView ivIconMainAd;

  @NonNull
  public final ImageView ivMainAdTag;

  @NonNull
  public final TextView tvMainAdDescribe;

  @NonNull
  public final TextView tvMainAdName;

  @NonNull
  public final NativeAdView unifiedNativeAdViewShortAd;

  private IncludeShortAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnMainAd,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvIconMainAd,
      @NonNull ImageView ivIconMainAd, @NonNull ImageView ivMainAdTag,
      @NonNull TextView tvMainAdDescribe, @NonNull TextView tvMainAdName,
      @NonNull NativeAdView unifiedNativeAdViewShortAd) {
    this.rootView = rootView;
    this.btnMainAd = btnMainAd;
    this.clAd = clAd;
    this.cvIconMainAd = cvIconMainAd;
    this.ivIconMainAd = ivIconMainAd;
    this.ivMainAdTag = ivMainAdTag;
    this.tvMainAdDescribe = tvMainAdDescribe;
    this.tvMainAdName = tvMainAdName;
    this.unifiedNativeAdViewShortAd = unifiedNativeAdViewShortAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShortAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShortAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that the value bind receives is the layout root;
    // inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.include_short_ad, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShortAdBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so after a break it names the missing view.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. Lookups cover
    // descendants of rootView only, and each result is cast to its declared type.
    missingId: {
      id = R.id.btn_main_ad;
      Button btnMainAd = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAd == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cv_icon_main_ad;
      CardView cvIconMainAd = ViewBindings.findChildViewById(rootView, id);
      if (cvIconMainAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_main_ad;
      ImageView ivIconMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMainAd == null) {
        break missingId;
      }

      id = R.id.iv_main_ad_tag;
      ImageView ivMainAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAdTag == null) {
        break missingId;
      }

      id = R.id.tv_main_ad_describe;
      TextView tvMainAdDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAdDescribe == null) {
        break missingId;
      }

      id = R.id.tv_main_ad_name;
      TextView tvMainAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAdName == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      NativeAdView unifiedNativeAdViewShortAd = (NativeAdView) rootView;

      return new IncludeShortAdBinding((NativeAdView) rootView, btnMainAd, clAd, cvIconMainAd,
          ivIconMainAd, ivMainAdTag, tvMainAdDescribe, tvMainAdName, unifiedNativeAdViewShortAd);
    }
    // Converts the failed id to its resource name, for example one ending in id/cl_ad, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
