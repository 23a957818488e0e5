/*
 * Binds the item_subscription layout, a ConstraintLayout holding 27 required children: a
 * background view, Guideline and Space helpers, two Groups, five images and twelve text views.
 * inflate builds the tree and passes its root to bind. bind looks up every child in a fixed order
 * and calls the private constructor only when all of them are found. Otherwise it throws, naming
 * the first id missing in that order. Callers get the views through the public final fields and
 * the root through getRoot.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class at the bgNormal id satisfies the lookup.
   */
  @NonNull
  public final View bgNormal;

  @NonNull
  public final Guideline glCountDown;

  @NonNull
  public final Guideline glDiscountPriceBottom;

  @NonNull
  public final Guideline glDiscountPriceTop;

  /**
   * glTimeEnd, glTimeMiddle and glTimeStart are typed as Space, unlike the Guideline fields that
   * share the gl prefix. bind therefore expects a Space view at each of those ids.
   */
  @NonNull
  public final Space glTimeEnd;

  @NonNull
  public final Space glTimeMiddle;

  @NonNull
  public final Space glTimeStart;

  @NonNull
  public final Guideline glTop;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references.
   * Showing or hiding groupDiscount or groupOriginal therefore changes those member views too.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupOriginal;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ImageView ivDiscount25;

  @NonNull
  public final ImageView ivDiscountNormal;

  @NonNull
  public final ImageView ivDiscountSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDiscountDuration;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvWeeklyDiscountPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * Stores the 28 references unchanged. Only bind calls it, and only after all 27 child lookups
   * have returned non-null.
   */
  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgNormal,
      @NonNull Guideline glCountDown, @NonNull Guideline glDiscountPriceBottom,
      @NonNull Guideline glDiscountPriceTop, @NonNull Space glTimeEnd,
      @NonNull Space glTimeMiddle, @NonNull Space glTimeStart, @NonNull Guideline glTop,
      @NonNull Group groupDiscount, @NonNull Group groupOriginal, @NonNull ImageView ivCountDown,
      @NonNull ImageView ivDiscount25, @NonNull ImageView ivDiscountNormal,
      @NonNull ImageView ivDiscountSelected, @NonNull ImageView ivSelected,
      @NonNull TextView tvDiscountDuration, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDuration, @NonNull TextView tvHour, @NonNull TextView tvLimitTime,
      @NonNull TextView tvMinute, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvSecond,
      @NonNull TextView tvWeeklyDiscountPrice, @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.bgNormal = bgNormal;
    this.glCountDown = glCountDown;
    this.glDiscountPriceBottom = glDiscountPriceBottom;
    this.glDiscountPriceTop = glDiscountPriceTop;
    this.glTimeEnd = glTimeEnd;
    this.glTimeMiddle = glTimeMiddle;
    this.glTimeStart = glTimeStart;
    this.glTop = glTop;
    this.groupDiscount = groupDiscount;
    this.groupOriginal = groupOriginal;
    this.ivCountDown = ivCountDown;
    this.ivDiscount25 = ivDiscount25;
    this.ivDiscountNormal = ivDiscountNormal;
    this.ivDiscountSelected = ivDiscountSelected;
    this.ivSelected = ivSelected;
    this.tvDiscountDuration = tvDiscountDuration;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDuration = tvDuration;
    this.tvHour = tvHour;
    this.tvLimitTime = tvLimitTime;
    this.tvMinute = tvMinute;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSecond = tvSecond;
    this.tvWeeklyDiscountPrice = tvWeeklyDiscountPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // id holds the id currently being looked up, so a break leaves the failing id in it. For
    // example, if tvHour is absent, the first 18 lookups succeed, the 19th returns null, and the
    // message names tvHour. If both tvHour and tvSecond are absent, only tvHour is reported,
    // because tvHour is checked first.
    missingId: {
      id = R.id.bgNormal;
      View bgNormal = ViewBindings.findChildViewById(rootView, id);
      if (bgNormal == null) {
        break missingId;
      }

      id = R.id.glCountDown;
      // findChildViewById is generic, so this assignment casts the found view. If a view of
      // another class has the glCountDown id, a ClassCastException is thrown here instead of the
      // missing-view error.
      Guideline glCountDown = ViewBindings.findChildViewById(rootView, id);
      if (glCountDown == null) {
        break missingId;
      }

      id = R.id.glDiscountPriceBottom;
      Guideline glDiscountPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (glDiscountPriceBottom == null) {
        break missingId;
      }

      id = R.id.glDiscountPriceTop;
      Guideline glDiscountPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (glDiscountPriceTop == null) {
        break missingId;
      }

      id = R.id.glTimeEnd;
      // The lookup succeeds only if a Space, or a subclass of it, has this id. A Guideline at this
      // id would fail the cast.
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

      id = R.id.groupDiscount;
      // Group extends View, so it is found in the hierarchy like any other child.
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupOriginal;
      Group groupOriginal = ViewBindings.findChildViewById(rootView, id);
      if (groupOriginal == null) {
        break missingId;
      }

      id = R.id.ivCountDown;
      ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.ivDiscount25;
      ImageView ivDiscount25 = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount25 == null) {
        break missingId;
      }

      id = R.id.ivDiscountNormal;
      ImageView ivDiscountNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountNormal == null) {
        break missingId;
      }

      id = R.id.ivDiscountSelected;
      ImageView ivDiscountSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountSelected == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDiscountDuration;
      TextView tvDiscountDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDuration == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvWeeklyDiscountPrice;
      TextView tvWeeklyDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, so a swapped pair still compiles but binds the wrong view to a field.
      return new ItemSubscriptionBinding((ConstraintLayout) rootView, bgNormal, glCountDown,
          glDiscountPriceBottom, glDiscountPriceTop, glTimeEnd, glTimeMiddle, glTimeStart, glTop,
          groupDiscount, groupOriginal, ivCountDown, ivDiscount25, ivDiscountNormal,
          ivDiscountSelected, ivSelected, tvDiscountDuration, tvDiscountPrice, tvDuration, tvHour,
          tvLimitTime, tvMinute, tvOriginalPrice, tvPrice, tvRecommend, tvSecond,
          tvWeeklyDiscountPrice, tvWeeklyPrice);
    }
    // Converts the failing int id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
