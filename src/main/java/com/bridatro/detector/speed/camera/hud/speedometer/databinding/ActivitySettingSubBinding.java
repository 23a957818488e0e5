/*
 * Turns the activity_setting_sub layout into a set of typed view references. Both inflate
 * overloads build the view tree and hand its root to bind, which can also be called directly on a
 * tree inflated elsewhere. bind looks up each required child by resource ID in a fixed order, and
 * only when every lookup succeeds does it pass the views to the private constructor, which stores
 * them in public final fields. Because the constructor is reachable only from bind, no instance
 * ever holds a null field. A missing child ends binding with a NullPointerException naming that
 * child's resource, rather than returning a partial binding.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ActivitySettingSubBinding implements ViewBinding {
  /**
   * Outermost view of the layout, held privately and exposed only through getRoot. bind casts the
   * view it receives to ScrollView, so the layout's top element must be a ScrollView or a subclass
   * of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierCard;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCardOriginal;

  @NonNull
  public final ConstraintLayout clFeatures;

  /**
   * The Guideline fields, like barrierCard, are ConstraintLayout helpers rather than visible
   * views, yet a missing one fails bind just as a missing visible view does. Removing one from the
   * layout therefore means removing its field, constructor parameter and lookup together.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final Guideline glStart;

  /**
   * Although they share the gl prefix, glTimeEnd, glTimeMiddle and glTimeStart are typed Space.
   * The views carrying these IDs must be Space views, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space glTimeEnd;

  @NonNull
  public final Space glTimeMiddle;

  @NonNull
  public final Space glTimeStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipPro;

  @NonNull
  public final TextView just;

  @NonNull
  public final TextView justOriginal;

  @NonNull
  public final TextView perYear;

  @NonNull
  public final TextView perYearOriginal;

  /**
   * Despite the tv prefix this field is a ConstraintLayout, so TextView methods such as setText
   * are not available on it. The layout entry with this ID must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tvContinue;

  @NonNull
  public final TextView tvContinueWithAd;

  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature2;

  @NonNull
  public final TextView tvFeature3;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  /**
   * tvPrivileges and tvRemoveAll are AppCompatTextView and are found through the snake_case IDs
   * tv_privileges and tv_remove_all, while most other fields share their ID's spelling. Renaming
   * either ID means changing its lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvPrivileges;

  @NonNull
  public final AppCompatTextView tvRemoveAll;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTrial;

  private ActivitySettingSubBinding(@NonNull ScrollView rootView, @NonNull Barrier barrierCard,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clCardOriginal,
      @NonNull ConstraintLayout clFeatures, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glMiddle, @NonNull Guideline glStart, @NonNull Space glTimeEnd,
      @NonNull Space glTimeMiddle, @NonNull Space glTimeStart, @NonNull Guideline glTop,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ImageView ivCountDown,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull ImageView ivTag3,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVipPro, @NonNull TextView just,
      @NonNull TextView justOriginal, @NonNull TextView perYear, @NonNull TextView perYearOriginal,
      @NonNull ConstraintLayout tvContinue, @NonNull TextView tvContinueWithAd,
      @NonNull TextView tvFeature1, @NonNull TextView tvFeature2, @NonNull TextView tvFeature3,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvOrigin,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal,
      @NonNull AppCompatTextView tvPrivileges, @NonNull AppCompatTextView tvRemoveAll,
      @NonNull TextView tvSecond, @NonNull TextView tvSubscribe, @NonNull TextView tvTrial) {
    this.rootView = rootView;
    this.barrierCard = barrierCard;
    this.clCard = clCard;
    this.clCardOriginal = clCardOriginal;
    this.clFeatures = clFeatures;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glMiddle = glMiddle;
    this.glStart = glStart;
    this.glTimeEnd = glTimeEnd;
    this.glTimeMiddle = glTimeMiddle;
    this.glTimeStart = glTimeStart;
    this.glTop = glTop;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCountDown = ivCountDown;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTopBg = ivTopBg;
    this.ivVipPro = ivVipPro;
    this.just = just;
    this.justOriginal = justOriginal;
    this.perYear = perYear;
    this.perYearOriginal = perYearOriginal;
    this.tvContinue = tvContinue;
    this.tvContinueWithAd = tvContinueWithAd;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPrivileges = tvPrivileges;
    this.tvRemoveAll = tvRemoveAll;
    this.tvSecond = tvSecond;
    this.tvSubscribe = tvSubscribe;
    this.tvTrial = tvTrial;
  }

  /**
   * Returns the same ScrollView that bind received, which is the view to place on screen; every
   * other field was found beneath it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against a
   * parent and the tree is attached nowhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySettingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with attachToParent true
   * parent.addView is called on it.
   */
  @NonNull
  public static ActivitySettingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs. parent still supplies the layout parameters for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_setting_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups and the missing-view check are the same however
    // the binding is created.
    return bind(root);
  }

  /**
   * Looks up each child in field order and returns a binding only when all are present; otherwise
   * it throws, so callers never see a null field.
   */
  @NonNull
  public static ActivitySettingSubBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.barrierCard;
      Barrier barrierCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierCard == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clCardOriginal;
      ConstraintLayout clCardOriginal = ViewBindings.findChildViewById(rootView, id);
      if (clCardOriginal == null) {
        break missingId;
      }

      id = R.id.clFeatures;
      ConstraintLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTimeEnd;
      Space glTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (glTimeEnd == null) {
        break missingId;
      }

      id = R.id.glTimeMiddle;
      Space glTimeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glTimeMiddle == null) {
        break missingId;
      }

      id = R.id.glTimeStart;
      Space glTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (glTimeStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCountDown;
      ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ivTag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The resource ID here is iv_vip_pro in snake_case while the field is ivVipPro, so searching
      // the layout for the field name will not find this view.
      id = R.id.iv_vip_pro;
      ImageView ivVipPro = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPro == null) {
        break missingId;
      }

      id = R.id.just;
      TextView just = ViewBindings.findChildViewById(rootView, id);
      if (just == null) {
        break missingId;
      }

      id = R.id.justOriginal;
      TextView justOriginal = ViewBindings.findChildViewById(rootView, id);
      if (justOriginal == null) {
        break missingId;
      }

      id = R.id.perYear;
      TextView perYear = ViewBindings.findChildViewById(rootView, id);
      if (perYear == null) {
        break missingId;
      }

      id = R.id.perYearOriginal;
      TextView perYearOriginal = ViewBindings.findChildViewById(rootView, id);
      if (perYearOriginal == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      ConstraintLayout tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvContinueWithAd;
      TextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAd == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      TextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOriginal;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_privileges;
      AppCompatTextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_remove_all;
      AppCompatTextView tvRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivitySettingSubBinding((ScrollView) rootView, barrierCard, clCard, clCardOriginal,
          clFeatures, glBottom, glEnd, glMiddle, glStart, glTimeEnd, glTimeMiddle, glTimeStart,
          glTop, ivArrow, ivClose, ivCountDown, ivTag1, ivTag2, ivTag3, ivTopBg, ivVipPro, just,
          justOriginal, perYear, perYearOriginal, tvContinue, tvContinueWithAd, tvFeature1,
          tvFeature2, tvFeature3, tvHour, tvMinute, tvOrigin, tvPrice, tvPriceOriginal,
          tvPrivileges, tvRemoveAll, tvSecond, tvSubscribe, tvTrial);
    }
    // getResourceName returns the full package:type/entry name, so a missing clCard, for example,
    // gives a message ending in :id/clCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, since the block is left at that lookup; fixing it
    // can expose the next missing one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
