/*
 * Holds typed references to the views of the activity_retain_sub layout, whose root is a
 * ScrollView, so callers reach each child without their own id lookups. Both inflate overloads
 * build the view tree from R.layout.activity_retain_sub and pass its root to bind. bind looks up
 * 24 child views by id in a fixed order and hands them all to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that id, so a binding object
 * exists only when every listed view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout; every field
 * is final, so the references never change after construction.
 */
public final class ActivityRetainSubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final Guideline glStart;

  /**
   * glTimeEnd, glTimeMiddle and glTimeStart are Space views, not Guideline, even though they share
   * the gl prefix with the real guidelines, so code that treats them as guidelines must not cast
   * them to Guideline.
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final TextView just;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView perYear;

  @NonNull
  public final TextView tvCancelAnyTime;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvCongratsDes;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTrial;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind calls this
   * only after checking every view for null.
   */
  private ActivityRetainSubBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clCard,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glMiddle,
      @NonNull Guideline glStart, @NonNull Space glTimeEnd, @NonNull Space glTimeMiddle,
      @NonNull Space glTimeStart, @NonNull Guideline glTop, @NonNull ImageView ivClose,
      @NonNull ImageView ivCountDown, @NonNull TextView just,
      @NonNull LottieAnimationView lottie, @NonNull TextView perYear,
      @NonNull TextView tvCancelAnyTime, @NonNull TextView tvCongrats,
      @NonNull TextView tvCongratsDes, @NonNull TextView tvContinue, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvOrigin, @NonNull TextView tvPrice,
      @NonNull TextView tvSecond, @NonNull TextView tvTrial) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glMiddle = glMiddle;
    this.glStart = glStart;
    this.glTimeEnd = glTimeEnd;
    this.glTimeMiddle = glTimeMiddle;
    this.glTimeStart = glTimeStart;
    this.glTop = glTop;
    this.ivClose = ivClose;
    this.ivCountDown = ivCountDown;
    this.just = just;
    this.lottie = lottie;
    this.perYear = perYear;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvCongrats = tvCongrats;
    this.tvCongratsDes = tvCongratsDes;
    this.tvContinue = tvContinue;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvTrial = tvTrial;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers need no cast to use scroll
   * methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityRetainSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetainSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is done separately below because inflate with attach set to true returns the parent rather
    // than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_retain_sub, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetainSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for failures: any null lookup breaks to the throw
    // after the block, and only a full pass reaches the return inside it. Because lookups run in
    // this order, when several views are missing only the first in this order is reported, for
    // example clCard before tvTrial.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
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

      id = R.id.just;
      TextView just = ViewBindings.findChildViewById(rootView, id);
      if (just == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.perYear;
      TextView perYear = ViewBindings.findChildViewById(rootView, id);
      if (perYear == null) {
        break missingId;
      }

      id = R.id.tvCancelAnyTime;
      TextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvCongratsDes;
      TextView tvCongratsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsDes == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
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

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's root is not a ScrollView this
      // throws ClassCastException even after every child was found.
      return new ActivityRetainSubBinding((ScrollView) rootView, clCard, glBottom, glEnd,
          glMiddle, glStart, glTimeEnd, glTimeMiddle, glTimeStart, glTop, ivClose, ivCountDown,
          just, lottie, perYear, tvCancelAnyTime, tvCongrats, tvCongratsDes, tvContinue, tvHour,
          tvMinute, tvOrigin, tvPrice, tvSecond, tvTrial);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into a
    // package:type/entry string, so a missing tvPrice is reported by its resource name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
