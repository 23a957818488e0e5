/*
 * Holds typed references to the views of the activity_setting_sub layout. The inflate overloads
 * create that view tree and pass its root to bind. bind looks up 39 child ids in a fixed order and
 * keeps 15 of those views, plus the root, in public final fields. Every id it looks up is
 * required, including the 24 whose views are never stored, so removing or retyping any of them in
 * the layout makes binding fail. The fields are set once in the constructor and never reassigned.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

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

/**
 * Implements LayoutBinding so callers can reach the root view through getRoot without knowing the
 * concrete binding type.
 */
public final class SettingSubBinding implements LayoutBinding {
    /**
     * Not looked up by id: bind casts the view it receives, so the layout's root element must be a
     * ScrollView.
     */
    public final ScrollView root;
    /**
     * Bound from R.id.clCard; cardOriginalLayout on the next line comes from R.id.clCardOriginal.
     */
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout cardOriginalLayout;
    /**
     * arrowImage and closeImage are bound from R.id.ivArrow and R.id.ivClose.
     */
    public final ImageView arrowImage;
    public final ImageView closeImage;
    /**
     * Bound from ids with the same names, R.id.perYear and R.id.perYearOriginal.
     */
    public final TextView perYear;
    public final TextView perYearOriginal;
    /**
     * Bound from R.id.tvContinue, which the layout must declare as a ConstraintLayout.
     */
    public final ConstraintLayout continueLayout;
    /**
     * Bound from R.id.tvContinueWithAd.
     */
    public final TextView continueWithAdText;
    /**
     * minuteText, originText, priceText, priceOriginalText, secondText, subscribeText and
     * trialText come from tvMinute, tvOrigin, tvPrice, tvPriceOriginal, tvSecond, tvSubscribe and
     * tvTrial, in that order. tvHour is looked up but has no field.
     */
    public final TextView minuteText;
    public final TextView originText;
    public final TextView priceText;
    public final TextView priceOriginalText;
    public final TextView secondText;
    public final TextView subscribeText;
    /**
     * Each field is assigned once by the constructor and refers to a view inside root.
     */
    public final TextView trialText;

    /**
     * Stores each reference as given, with no null checks; bind passes only views it has already
     * found to be non-null. Many neighbouring parameters share the TextView type, so reordering
     * them here or in the call in bind would still compile but would wire the wrong views to the
     * fields.
     */
    public SettingSubBinding(ScrollView root, ConstraintLayout cardLayout, ConstraintLayout cardOriginalLayout, ImageView arrowImage, ImageView closeImage, TextView perYear, TextView perYearOriginal, ConstraintLayout continueLayout, TextView continueWithAdText, TextView minuteText, TextView originText, TextView priceText, TextView priceOriginalText, TextView secondText, TextView subscribeText,TextView trialText) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.cardOriginalLayout = cardOriginalLayout;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.perYear = perYear;
        this.perYearOriginal = perYearOriginal;
        this.continueLayout = continueLayout;
        this.continueWithAdText = continueWithAdText;
        this.minuteText = minuteText;
        this.originText = originText;
        this.priceText = priceText;
        this.priceOriginalText = priceOriginalText;
        this.secondText = secondText;
        this.subscribeText = subscribeText;
        this.trialText = trialText;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
     * generated from a container.
     */
    @NonNull
    public static SettingSubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the new tree is added to viewGroup, which must then be non-null. When z is
     * false, viewGroup only supplies layout params and may be null.
     */
    @NonNull
    public static SettingSubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the returned view is the layout root rather
        // than viewGroup. bind needs that root, and attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_setting_sub, viewGroup, false);
        if (z) {
            // The one-argument addView appends the view as the last child; the view keeps the
            // layout params the inflater generated from viewGroup.
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a failed lookup still leaves the inflated view added
        // to viewGroup.
        return bind(inflate);
    }

    /**
     * Each lookup first writes its id into i. When a lookup returns null, the nested ifs fall
     * through to the end with i naming that missing view. For example, if the layout lacked
     * ivTag2, every check from barrierCard to ivTag1 would pass, the ivTag2 check would fail, and
     * the failure message would name ivTag2. Lookups stop at the first missing id, so each call
     * reports at most one missing view, and the order is set by this code, not by the layout.
     */
    @NonNull
    public static SettingSubBinding bind(@NonNull View view) {
        int i = R.id.barrierCard;
        // Each result of StringValidator.findChildView is checked only against null. The barrier
        // is required here but not kept.
        Barrier barrier = (Barrier) StringValidator.findChildView(i,view);
        if (barrier != null) {
            i = R.id.clCard;
            ConstraintLayout constraintLayout = (ConstraintLayout) StringValidator.findChildView(i,view);
            // Any failed null check skips every later lookup and goes straight to the failure
            // report at the end of the method.
            if (constraintLayout != null) {
                i = R.id.clCardOriginal;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) StringValidator.findChildView(i,view);
                if (constraintLayout2 != null) {
                    // clFeatures is required but not kept in the binding.
                    i = R.id.clFeatures;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) StringValidator.findChildView(i,view);
                    if (constraintLayout3 != null) {
                        // The guidelines glBottom, glEnd, glMiddle, glStart and glTop are all
                        // required for binding, but none is stored.
                        i = R.id.glBottom;
                        Guideline guideline = (Guideline) StringValidator.findChildView(i,view);
                        if (guideline != null) {
                            i = R.id.glEnd;
                            Guideline guideline2 = (Guideline) StringValidator.findChildView(i,view);
                            if (guideline2 != null) {
                                i = R.id.glMiddle;
                                Guideline guideline3 = (Guideline) StringValidator.findChildView(i,view);
                                if (guideline3 != null) {
                                    i = R.id.glStart;
                                    Guideline guideline4 = (Guideline) StringValidator.findChildView(i,view);
                                    if (guideline4 != null) {
                                        i = R.id.glTimeEnd;
                                        // glTimeEnd, glTimeMiddle and glTimeStart are cast to
                                        // Space, not Guideline. The layout must declare them as
                                        // Space elements, or the cast throws ClassCastException
                                        // before the null check runs.
                                        Space space = (Space) StringValidator.findChildView(i,view);
                                        if (space != null) {
                                            i = R.id.glTimeMiddle;
                                            Space space2 = (Space) StringValidator.findChildView(i,view);
                                            if (space2 != null) {
                                                i = R.id.glTimeStart;
                                                Space space3 = (Space) StringValidator.findChildView(i,view);
                                                if (space3 != null) {
                                                    i = R.id.glTop;
                                                    // glTop is the last guideline checked, and like the
                                                    // others it is not stored.
                                                    Guideline guideline5 = (Guideline) StringValidator.findChildView(i,view);
                                                    if (guideline5 != null) {
                                                        i = R.id.ivArrow;
                                                        // ivArrow and ivClose are the first views found by
                                                        // id that end up in fields.
                                                        ImageView imageView = (ImageView) StringValidator.findChildView(i,view);
                                                        if (imageView != null) {
                                                            i = R.id.ivClose;
                                                            ImageView imageView2 = (ImageView) StringValidator.findChildView(i,view);
                                                            if (imageView2 != null) {
                                                                i = R.id.ivCountDown;
                                                                // ivCountDown, the three tag images, ivTopBg and
                                                                // iv_vip_pro are required but dropped after their
                                                                // null checks.
                                                                ImageView imageView3 = (ImageView) StringValidator.findChildView(i,view);
                                                                if (imageView3 != null) {
                                                                    i = R.id.ivTag1;
                                                                    ImageView imageView4 = (ImageView) StringValidator.findChildView(i,view);
                                                                    if (imageView4 != null) {
                                                                        i = R.id.ivTag2;
                                                                        ImageView imageView5 = (ImageView) StringValidator.findChildView(i,view);
                                                                        if (imageView5 != null) {
                                                                            i = R.id.ivTag3;
                                                                            ImageView imageView6 = (ImageView) StringValidator.findChildView(i,view);
                                                                            if (imageView6 != null) {
                                                                                i = R.id.ivTopBg;
                                                                                ImageView imageView7 = (ImageView) StringValidator.findChildView(i,view);
                                                                                if (imageView7 != null) {
                                                                                    i = R.id.iv_vip_pro;
                                                                                    ImageView imageView8 = (ImageView) StringValidator.findChildView(i,view);
                                                                                    if (imageView8 != null) {
                                                                                        i = R.id.just;
                                                                                        // just and justOriginal are required but not stored;
                                                                                        // perYear and perYearOriginal, found next, are
                                                                                        // stored.
                                                                                        TextView textView = (TextView) StringValidator.findChildView(i,view);
                                                                                        if (textView != null) {
                                                                                            i = R.id.justOriginal;
                                                                                            TextView textView2 = (TextView) StringValidator.findChildView(i,view);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.perYear;
                                                                                                TextView textView3 = (TextView) StringValidator.findChildView(i,view);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.perYearOriginal;
                                                                                                    TextView textView4 = (TextView) StringValidator.findChildView(i,view);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.tvContinue;
                                                                                                        // Cast to ConstraintLayout, so a TextView under
                                                                                                        // tvContinue throws ClassCastException instead of
                                                                                                        // being reported as a missing view.
                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) StringValidator.findChildView(i,view);
                                                                                                        if (constraintLayout4 != null) {
                                                                                                            i = R.id.tvContinueWithAd;
                                                                                                            TextView textView5 = (TextView) StringValidator.findChildView(i,view);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R.id.tvFeature1;
                                                                                                                // tvFeature1 to tvFeature3 are required but not
                                                                                                                // stored.
                                                                                                                TextView textView6 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = R.id.tvFeature2;
                                                                                                                    TextView textView7 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = R.id.tvFeature3;
                                                                                                                        TextView textView8 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = R.id.tvHour;
                                                                                                                            // tvHour is required but not stored, while tvMinute
                                                                                                                            // and tvSecond are kept.
                                                                                                                            TextView textView9 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                            if (textView9 != null) {
                                                                                                                                i = R.id.tvMinute;
                                                                                                                                TextView textView10 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                // tvMinute, tvOrigin, tvPrice and tvPriceOriginal
                                                                                                                                // are found here in that order, and all four are
                                                                                                                                // stored.
                                                                                                                                if (textView10 != null) {
                                                                                                                                    i = R.id.tvOrigin;
                                                                                                                                    TextView textView11 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        i = R.id.tvPrice;
                                                                                                                                        TextView textView12 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                        if (textView12 != null) {
                                                                                                                                            i = R.id.tvPriceOriginal;
                                                                                                                                            TextView textView13 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i = R.id.tv_privileges;
                                                                                                                                                // tv_privileges and tv_remove_all are cast to
                                                                                                                                                // AppCompatTextView, a narrower type than the
                                                                                                                                                // TextView used elsewhere, so a view of another
                                                                                                                                                // class under either id throws ClassCastException.
                                                                                                                                                // Neither view is stored.
                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) StringValidator.findChildView(i,view);
                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                    i = R.id.tv_remove_all;
                                                                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) StringValidator.findChildView(i,view);
                                                                                                                                                    if (appCompatTextView2 != null) {
                                                                                                                                                        i = R.id.tvSecond;
                                                                                                                                                        TextView textView14 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                                        // tvSecond, tvSubscribe and tvTrial are the last
                                                                                                                                                        // three lookups, and all are stored; a missing
                                                                                                                                                        // tvTrial is the last failure this method can
                                                                                                                                                        // report.
                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                            i = R.id.tvSubscribe;
                                                                                                                                                            TextView textView15 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                i = R.id.tvTrial;
                                                                                                                                                                TextView textView16 = (TextView) StringValidator.findChildView(i,view);
                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                    // The root cast requires a ScrollView. Of the views
                                                                                                                                                                    // found, the constructor receives clCard,
                                                                                                                                                                    // clCardOriginal, ivArrow, ivClose, perYear,
                                                                                                                                                                    // perYearOriginal, tvContinue, tvContinueWithAd,
                                                                                                                                                                    // tvMinute, tvOrigin, tvPrice, tvPriceOriginal,
                                                                                                                                                                    // tvSecond, tvSubscribe and tvTrial, in its
                                                                                                                                                                    // parameter order.
                                                                                                                                                                    return new SettingSubBinding((ScrollView) view, constraintLayout, constraintLayout2, imageView, imageView2, textView3, textView4, constraintLayout4, textView5, textView10, textView11, textView12, textView13, textView14, textView15,textView16);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. i still holds that id, and getResourceName
        // expands it to its full package:type/name form for the message.
        Check.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Returned only if Check.fail returns normally.
        return null;
    }

    /**
     * Returns the ScrollView that bind received, not a child looked up by id.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
