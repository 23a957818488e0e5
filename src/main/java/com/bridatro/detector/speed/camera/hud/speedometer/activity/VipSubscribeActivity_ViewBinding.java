/*
 * Connects the views of an inflated subscription layout to the fields of VipSubscribeActivity and
 * sends taps on five of them to its onViewClicked method. The constructor looks up each view by
 * resource id under the given source view, casts it to the field's widget type and writes it
 * directly into the activity, so the layout must contain every id used here. The five clickable
 * views are also kept in this binding's public fields. Each listener holds only the activity and
 * passes the tapped View through, so onViewClicked has to tell the five apart from the view it
 * receives, for example by its id.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.ViewFinder;
import com.bridatro.detector.speed.camera.hud.speedometer.views.AutoShrinkText;

public class VipSubscribeActivity_ViewBinding implements Unbinder {
    /**
     * Each of these five fields is set once in the constructor to the same View instance that
     * received a click listener. They are typed as plain View, not as the cast widget.
     */
    public final View closeView;
    public final View threeDayView;
    public final View monthlyView;
    public final View quarterlyView;
    public final View buyView;

    /**
     * Must run on the UI thread, after the layout holding every id below has been inflated under
     * source. Run it before the activity reads any bound field, since those fields are empty until
     * this constructor finishes.
     */
    @UiThread
    public VipSubscribeActivity_ViewBinding(final VipSubscribeActivity target, View source) {
        // Each plain field follows the same pattern: the view is found by id, cast to the field's
        // declared type and stored. The description string names the field being filled.
        target.mTvThreeDay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_three_day, "field 'mTvThreeDay'"), R.id.tv_three_day, "field 'mTvThreeDay'", TextView.class);
        target.mTvMonthly = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_monthly, "field 'mTvMonthly'"), R.id.tv_monthly, "field 'mTvMonthly'", TextView.class);
        target.mTvQuarterly = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_quarterly, "field 'mTvQuarterly'"), R.id.tv_quarterly, "field 'mTvQuarterly'", TextView.class);
        // These three ids are cast to the custom AutoShrinkText rather than TextView, so the views
        // at those ids in the layout must be of that class.
        target.tvYearlyPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_yearly_price, "field 'tvYearlyPrice'"), R.id.tv_yearly_price, "field 'tvYearlyPrice'", AutoShrinkText.class);
        target.mTvMonthlyRealPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_monthly_real_price, "field 'mTvMonthlyRealPrice'"), R.id.tv_monthly_real_price, "field 'mTvMonthlyRealPrice'", AutoShrinkText.class);
        target.tvContinue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue'"), R.id.tv_continue, "field 'tvContinue'", TextView.class);
        target.mTvQuarterlyRealPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_quarterly_real_price, "field 'mTvQuarterlyRealPrice'"), R.id.tv_quarterly_real_price, "field 'mTvQuarterlyRealPrice'", AutoShrinkText.class);
        target.mTvSpeed = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed'"), R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
        target.mTvCameraRadar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_camera_radar, "field 'mTvCameraRadar'"), R.id.tv_camera_radar, "field 'mTvCameraRadar'", TextView.class);
        target.mIvEnglishLanguageTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_english_language_title, "field 'mIvEnglishLanguageTitle'"), R.id.iv_english_language_title, "field 'mIvEnglishLanguageTitle'", ImageView.class);
        // This local is reused for all five clickable ids. That lets one found instance become the
        // activity field, the binding field and the listener host without a second lookup.
        View view;
        // The description names both the field and onViewClicked because this one view fills a
        // field and also takes a click handler.
        view = ViewFinder.findRequiredView(source, R.id.iv_close_vip_subscribe, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = ViewFinder.castView(view, R.id.iv_close_vip_subscribe, "field 'mIvClose'", ImageView.class);
        closeView = view;
        // The listener gets the activity rather than this binding, so a tap calls straight into
        // the activity.
        view.setOnClickListener(new CloseClickListener(target));
        target.mClOtherLanguageTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_other_language_title, "field 'mClOtherLanguageTitle'"), R.id.cl_other_language_title, "field 'mClOtherLanguageTitle'", ConstraintLayout.class);
        target.mClVipThreeDayCheckedBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_vip_three_day_checked_bg, "field 'mClVipThreeDayCheckedBg'"), R.id.cl_vip_three_day_checked_bg, "field 'mClVipThreeDayCheckedBg'", ConstraintLayout.class);
        target.mClVipQuarterlyCheckedBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_vip_quarterly_checked_bg, "field 'mClVipQuarterlyCheckedBg'"), R.id.cl_vip_quarterly_checked_bg, "field 'mClVipQuarterlyCheckedBg'", ConstraintLayout.class);
        target.mClVipMonthlyCheckedBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_vip_monthly_checked_bg, "field 'mClVipMonthlyCheckedBg'"), R.id.cl_vip_monthly_checked_bg, "field 'mClVipMonthlyCheckedBg'", ConstraintLayout.class);
        target.mClVipThreeDayCheckBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_vip_three_day_check_bg, "field 'mClVipThreeDayCheckBg'"), R.id.cl_vip_three_day_check_bg, "field 'mClVipThreeDayCheckBg'", ConstraintLayout.class);
        target.mClVipQuarterlyCheckBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_vip_quarterly_check_bg, "field 'mClVipQuarterlyCheckBg'"), R.id.cl_vip_quarterly_check_bg, "field 'mClVipQuarterlyCheckBg'", ConstraintLayout.class);
        target.mClVipMonthlyCheckBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_vip_monthly_check_bg, "field 'mClVipMonthlyCheckBg'"), R.id.cl_vip_monthly_check_bg, "field 'mClVipMonthlyCheckBg'", ConstraintLayout.class);
        // The three plan containers are wired the same way as the close button. All of them end in
        // the same activity method, and the view passed along is the only thing that shows which
        // plan was tapped.
        view = ViewFinder.findRequiredView(source, R.id.cl_vip_three_day, "field 'mClVipThreeDay' and method 'onViewClicked'");
        target.mClVipThreeDay = ViewFinder.castView(view, R.id.cl_vip_three_day, "field 'mClVipThreeDay'", ConstraintLayout.class);
        threeDayView = view;
        view.setOnClickListener(new ThreeDayClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.cl_vip_monthly, "field 'mClVipMonthly' and method 'onViewClicked'");
        target.mClVipMonthly = ViewFinder.castView(view, R.id.cl_vip_monthly, "field 'mClVipMonthly'", ConstraintLayout.class);
        monthlyView = view;
        view.setOnClickListener(new MonthlyClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.cl_vip_quarterly, "field 'mClVipQuarterly' and method 'onViewClicked'");
        target.mClVipQuarterly = ViewFinder.castView(view, R.id.cl_vip_quarterly, "field 'mClVipQuarterly'", ConstraintLayout.class);
        quarterlyView = view;
        view.setOnClickListener(new QuarterlyClickListener(target));
        // The buy container is the last clickable view and gets its own listener class, which
        // still forwards to onViewClicked.
        view = ViewFinder.findRequiredView(source, R.id.cl_buy, "field 'mClBuy' and method 'onViewClicked'");
        target.mClBuy = ViewFinder.castView(view, R.id.cl_buy, "field 'mClBuy'", ConstraintLayout.class);
        buyView = view;
        view.setOnClickListener(new BuyClickListener(target));
        // This lookup comes after the listener wiring. Nothing in the constructor reads the
        // target's fields, so the order of the assignments does not change the result.
        target.tvCancel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_cancel_anytime, "field 'tvCancel'"), R.id.tv_cancel_anytime, "field 'tvCancel'", TextView.class);
    }

    /**
     * The body is empty: no activity field is reset, no click listener is removed and the five
     * binding fields keep their views.
     */
    @Override public void unbind() {
    }

    /**
     * Static nested listener that holds only the activity, not this binding. It forwards the click
     * through DebouncingOnClickListener's doClick.
     */
    public static final class CloseClickListener extends DebouncingOnClickListener {
        public final VipSubscribeActivity activity;
        public CloseClickListener(VipSubscribeActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void doClick(View view) {
            // The base class receives the raw onClick and calls doClick, so this method is only
            // the forwarding step into the activity.
            activity.onViewClicked(view);
        }
    }

    /**
     * Same shape as CloseClickListener. It keeps only the activity reference, and its final field
     * means the target cannot change after construction.
     */
    public static final class ThreeDayClickListener extends DebouncingOnClickListener {
        public final VipSubscribeActivity activity;
        public ThreeDayClickListener(VipSubscribeActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void doClick(View view) {
            // The view passed here is the three-day container that this listener was attached to.
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwards taps on the monthly container. The class exists separately only so that each
     * clickable view has its own listener instance.
     */
    public static final class MonthlyClickListener extends DebouncingOnClickListener {
        public final VipSubscribeActivity activity;
        public MonthlyClickListener(VipSubscribeActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwards taps on the quarterly container to the same shared handler as the other four.
     */
    public static final class QuarterlyClickListener extends DebouncingOnClickListener {
        public final VipSubscribeActivity activity;
        public QuarterlyClickListener(VipSubscribeActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwards taps on the buy container. As with the plan listeners, the activity must branch on
     * the view it receives to decide what a tap means.
     */
    public static final class BuyClickListener extends DebouncingOnClickListener {
        public final VipSubscribeActivity activity;
        public BuyClickListener(VipSubscribeActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void doClick(View view) {
            // The debouncing in the base class applies before this call. A click the base class
            // drops never reaches the activity.
            activity.onViewClicked(view);
        }
    }
}
