/*
 * Runs the main VIP paywall, which has three plan cards, a buy button, and close and cancel
 * controls. The card built from the three-day views carries the yearly plan. init reads the launch
 * extras, shows cached prices from SharedPrefs, requests live prices through a listener built on
 * this activity, and shows the close icon after two seconds. Tapping a card stores selectedPlan
 * and selectedProduct and restyles all three cards. Tapping buy starts a purchase of
 * selectedProduct; on success it logs the source, posts a refreshVIP event and finishes. Going
 * back can show an exit ad first.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.bridatro.detector.speed.camera.hud.speedometer.Analytics;
import billing.sdk.core.BillingManager;
import org.greenrobot.eventbus.EventBus;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.EventBusMapUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.LoadingDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.ComposeKeyUpdater;
import com.bridatro.detector.speed.camera.hud.speedometer.PressFeedbackTouchListener;
import com.bridatro.detector.speed.camera.hud.speedometer.SharedPrefs;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductDetail;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductGroup;
import com.bridatro.detector.speed.camera.hud.speedometer.PurchaseCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.VipUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.ExitAdDialog;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.views.AutoShrinkText;

public class VipSubscribeActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.cl_buy)
    ConstraintLayout mClBuy;
    @BindView(R.id.cl_other_language_title)
    ConstraintLayout mClOtherLanguageTitle;
    @BindView(R.id.cl_vip_monthly)
    ConstraintLayout mClVipMonthly;
    @BindView(R.id.cl_vip_monthly_check_bg)
    ConstraintLayout mClVipMonthlyCheckBg;
    @BindView(R.id.cl_vip_monthly_checked_bg)
    ConstraintLayout mClVipMonthlyCheckedBg;
    @BindView(R.id.cl_vip_quarterly)
    ConstraintLayout mClVipQuarterly;
    @BindView(R.id.cl_vip_quarterly_check_bg)
    ConstraintLayout mClVipQuarterlyCheckBg;
    @BindView(R.id.cl_vip_quarterly_checked_bg)
    ConstraintLayout mClVipQuarterlyCheckedBg;
    @BindView(R.id.cl_vip_three_day)
    ConstraintLayout mClVipThreeDay;
    @BindView(R.id.cl_vip_three_day_check_bg)
    ConstraintLayout mClVipThreeDayCheckBg;
    @BindView(R.id.cl_vip_three_day_checked_bg)
    ConstraintLayout mClVipThreeDayCheckedBg;
    @BindView(R.id.iv_close_vip_subscribe)
    ImageView mIvClose;
    @BindView(R.id.iv_english_language_title)
    ImageView mIvEnglishLanguageTitle;
    @BindView(R.id.tv_camera_radar)
    TextView mTvCameraRadar;
    @BindView(R.id.tv_monthly)
    TextView mTvMonthly;
    @BindView(R.id.tv_monthly_real_price)
    AutoShrinkText mTvMonthlyRealPrice;
    @BindView(R.id.tv_quarterly)
    TextView mTvQuarterly;
    @BindView(R.id.tv_quarterly_real_price)
    AutoShrinkText mTvQuarterlyRealPrice;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_three_day)
    TextView mTvThreeDay;
    @BindView(R.id.tv_cancel_anytime)
    TextView tvCancel;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_yearly_price)
    AutoShrinkText tvYearlyPrice;
    /**
     * Set from the "isHomeEnter" extra, which defaults to false; onBackPressed uses it to decide
     * on the exit ad.
     */
    public boolean fromHome;
    public String currencyCode = "";
    /**
     * The analytics source taken from the "vip_subscribe_event_name" extra. It is null when the
     * extra is absent, and then the continue click is not logged.
     */
    public String eventName;
    /**
     * Shown when the purchase update starts and dismissed when it ends.
     */
    public LoadingDialog loadingDialog;
    public ProductGroup monthlyProduct;
    public ProductGroup quarterlyProduct;
    /**
     * The product the buy button purchases. While it is null, buying shows an error toast.
     */
    public ProductGroup selectedProduct;
    /**
     * Defaults to "yearly", the plan of the three-day card. Its value is appended to the
     * continue-click analytics event.
     */
    public String selectedPlan = "yearly";
    public ProductGroup yearlyProduct;

    // Returns the first detail with a positive price, otherwise the last one looked at
    public static ProductDetail findPricedDetail(VipSubscribeActivity activity, ProductGroup productGroup) {
        // Starts as an empty ProductDetail, so an empty detailMap returns this placeholder. Only
        // element 0 of each key's list is checked. The first one with a positive price wins;
        // otherwise the last one visited is returned.
        ProductDetail productDetail = new ProductDetail();

        for (final String key : productGroup.detailMap.keySet()) {
            productDetail = productGroup.detailMap.get(key).get(0);
            if (productDetail.priceMicros > 0) {
                break;
            }
        }
        return productDetail;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_subscribe;
    }

    /**
     * Handles the buy button, the three plan cards and the close icon. Each card branch sets the
     * plan name, the visible backgrounds, the marquee, the text colours and selectedProduct
     * together, so all four stay consistent.
     */
    @OnClick({R.id.cl_buy, R.id.cl_vip_monthly, R.id.cl_vip_quarterly, R.id.cl_vip_three_day, R.id.iv_close_vip_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_buy:
                if (!TextUtils.isEmpty(this.eventName)) {
                    // Logs source and plan joined by a comma, for example "app_start,monthly".
                    Analytics.logEvent("subscribe_continue_click", this.eventName + "," + this.selectedPlan);
                }
                BillingManager.getInstance();
                // The checks run in order: already subscribed, then no product selected, then no
                // billing details. Each one stops with its own toast before any purchase starts.
                if (BillingManager.isSubscribed()) {
                    Toast.makeText(this, R.string.you_have_already_subscribed, 0).show();
                    return;
                } else if (this.selectedProduct == null) {
                    Toast.makeText(this, R.string.subscription_error, 0).show();
                    return;
                } else {
                    ProductDetail detail = VipUtils.getOfferDetail(this.selectedProduct);
                    // A product group can resolve to a detail without billing product details, for
                    // example before the live prices arrive. Such a detail cannot be purchased.
                    if (detail.productDetails == null) {
                        Toast.makeText(this, R.string.subscription_error, 0).show();
                        return;
                    }
                    BillingManager.getInstance();
                    BillingManager.launchPurchase(this, this, detail.productDetails, detail.offerToken, new PurchaseCallback() {
                        @Override
                        public void onPurchasesUpdatedStart() {
                            VipSubscribeActivity.this.loadingDialog.show();
                        }

                        @Override
                        public void onPurchasesUpdatedEnd(boolean isSuccess, Purchase purchase) {
                            // The dialog is only dismissed when it is showing, so an end callback
                            // with no matching start does not touch a hidden dialog.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                VipSubscribeActivity.this.loadingDialog.dismiss();
                            }
                            if (isSuccess) {
                                // A null eventName is replaced with "" so that the hash and equals
                                // checks below cannot fail.
                                String name = VipSubscribeActivity.this.eventName == null ? "" : VipSubscribeActivity.this.eventName;
                                int index = -1;
                                // The hash code picks a candidate name and equals confirms it. Any
                                // other name, or a hash collision, leaves index at -1 and no
                                // success event is logged.
                                switch (name.hashCode()) {
                                    case -1994342109:
                                        if (name.equals("main_page_icon")) {

                                            index = 0;
                                        }
                                        break;
                                    case 1255584014:
                                        if (name.equals("map_style")) {

                                            index = 1;
                                        }
                                        break;
                                    case 1842529476:
                                        if (name.equals("app_start")) {

                                            index = 2;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                switch (index) {
                                    case 0:
                                        Analytics.logEvent("subscribe_success", "main_page_icon");
                                        break;
                                    case 1:
                                        Analytics.logEvent("subscribe_success", "map_style");
                                        break;
                                    case 2:
                                        Analytics.logEvent("subscribe_success", "app_start");
                                        break;
                                    default:
                                        break;
                                }
                                // Posts the same refreshVIP map as the settings screen, so the
                                // same subscribers react to either purchase path.
                                EventBus.getDefault().post(EventBusMapUtil.createMap("refreshVIP", "refresh"));
                                Toast.makeText(VipSubscribeActivity.this, R.string.subscription_successfully, 0).show();
                                VipSubscribeActivity.this.finish();
                                return;
                            }
                            Toast.makeText(VipSubscribeActivity.this, R.string.subscription_failed, 0).show();
                        }

                        @Override
                        public void onLaunchError(@NonNull String errorMessage) {
                        }
                    });
                    return;
                }
            // Choosing a card changes only the UI state and selectedProduct; nothing is bought
            // until the buy button is tapped.
            case R.id.cl_vip_monthly:
                this.selectedPlan = "monthly";
                // The chosen card shows its Checked background and hides its Check background;
                // the other two cards do the reverse.
                this.mClVipThreeDayCheckBg.setVisibility(View.VISIBLE);
                this.mClVipQuarterlyCheckBg.setVisibility(View.VISIBLE);
                this.mClVipMonthlyCheckedBg.setVisibility(View.VISIBLE);
                this.mClVipThreeDayCheckedBg.setVisibility(View.GONE);
                this.mClVipQuarterlyCheckedBg.setVisibility(View.GONE);
                this.mClVipMonthlyCheckBg.setVisibility(View.GONE);
                // The marquee scrolls only the selected card's title. The other two titles are cut
                // off with an ellipsis.
                applyMarquee(this.mTvThreeDay, false);
                applyMarquee(this.mTvMonthly, true);
                applyMarquee(this.mTvQuarterly, false);
                setTypeColorChecked(this.mTvMonthly);
                setTypeColorUnchecked(this.mTvThreeDay, this.mTvQuarterly);
                setPriceColorChecked(this.mTvMonthlyRealPrice);
                setPriceColorUnchecked(this.tvYearlyPrice, this.mTvQuarterlyRealPrice);
                // monthlyProduct stays null until it is assigned. Selecting this card before then
                // makes buy show the error toast.
                this.selectedProduct = this.monthlyProduct;
                return;
            case R.id.cl_vip_quarterly:
                this.selectedPlan = "quarterly";
                this.mClVipThreeDayCheckBg.setVisibility(View.VISIBLE);
                this.mClVipQuarterlyCheckedBg.setVisibility(View.VISIBLE);
                this.mClVipMonthlyCheckBg.setVisibility(View.VISIBLE);
                this.mClVipThreeDayCheckedBg.setVisibility(View.GONE);
                this.mClVipQuarterlyCheckBg.setVisibility(View.GONE);
                this.mClVipMonthlyCheckedBg.setVisibility(View.GONE);
                applyMarquee(this.mTvThreeDay, false);
                applyMarquee(this.mTvMonthly, false);
                applyMarquee(this.mTvQuarterly, true);
                setTypeColorChecked(this.mTvQuarterly);
                setTypeColorUnchecked(this.mTvThreeDay, this.mTvMonthly);
                setPriceColorChecked(this.mTvQuarterlyRealPrice);
                setPriceColorUnchecked(this.tvYearlyPrice, this.mTvMonthlyRealPrice);
                this.selectedProduct = this.quarterlyProduct;
                return;
            // This card selects the "yearly" plan and yearlyProduct, matching the default value of
            // selectedPlan.
            case R.id.cl_vip_three_day:
                this.selectedPlan = "yearly";
                this.mClVipThreeDayCheckedBg.setVisibility(View.VISIBLE);
                this.mClVipQuarterlyCheckBg.setVisibility(View.VISIBLE);
                this.mClVipMonthlyCheckBg.setVisibility(View.VISIBLE);
                this.mClVipThreeDayCheckBg.setVisibility(View.GONE);
                this.mClVipQuarterlyCheckedBg.setVisibility(View.GONE);
                this.mClVipMonthlyCheckedBg.setVisibility(View.GONE);
                applyMarquee(this.mTvThreeDay, true);
                applyMarquee(this.mTvMonthly, false);
                applyMarquee(this.mTvQuarterly, false);
                setTypeColorChecked(this.mTvThreeDay);
                setTypeColorUnchecked(this.mTvQuarterly, this.mTvMonthly);
                setPriceColorChecked(this.tvYearlyPrice);
                setPriceColorUnchecked(this.mTvQuarterlyRealPrice, this.mTvMonthlyRealPrice);
                this.selectedProduct = this.yearlyProduct;
                return;
            case R.id.iv_close_vip_subscribe:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void init() {
        // Both extras are optional: fromHome falls back to false and eventName to null.
        this.fromHome = getIntent().getBooleanExtra("isHomeEnter", false);
        this.eventName = getIntent().getStringExtra("vip_subscribe_event_name");
        this.tvCancel.setText(getString(R.string.continue_with_ad));
        this.tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A trailing space is added after both title words so they stay separated when shown next
        // to each other.
        this.mTvSpeed.setText(getString(R.string.speed) + " ");
        this.mTvCameraRadar.setText(getString(R.string.camera_radar) + " ");
        this.loadingDialog = new LoadingDialog(this);
        // Any language code that ends in "en" gets the English title image; every other language
        // shows the text title layout.
        if (getResources().getConfiguration().locale.getLanguage().endsWith("en")) {
            this.mClOtherLanguageTitle.setVisibility(View.GONE);
            this.mIvEnglishLanguageTitle.setVisibility(View.VISIBLE);
        } else {
            this.mIvEnglishLanguageTitle.setVisibility(View.GONE);
            this.mClOtherLanguageTitle.setVisibility(View.VISIBLE);
        }
        this.mClVipThreeDay.setOnTouchListener(new PressFeedbackTouchListener());
        this.mClVipMonthly.setOnTouchListener(new PressFeedbackTouchListener());
        this.mClVipQuarterly.setOnTouchListener(new PressFeedbackTouchListener());
        this.mClBuy.setOnTouchListener(new PressFeedbackTouchListener());
        // These are cached micro-unit prices; -1 is returned when a price was never saved.
        long yearlyMicros = SharedPrefs.getLong(getApplicationContext(),"YEAR_AMOUNT_MICRO", -1);
        long quarterlyMicros = SharedPrefs.getLong(getApplicationContext(),"QUARTERLY_AMOUNT_MICRO", -1);
        long monthlyMicros = SharedPrefs.getLong(getApplicationContext(),"MONTHLY_AMOUNT_MICRO", -1);
        this.currencyCode = SharedPrefs.getString(getApplicationContext(),"CURRENCY_CODE", "");
        // Cached prices are shown only once a currency code has been saved, so the first launch
        // shows whatever the layout holds until the live prices arrive.
        if (!TextUtils.isEmpty(this.currencyCode)) {
            // The price is rounded to cents: 29990000 micros becomes 29.99f, times 100 is 2999,
            // divided by 100.0F is 29.99, shown as "USD 29.99" when the code is "USD".
            tvYearlyPrice.setText(currencyCode + " " + (Math.round(((float) yearlyMicros) / 1E6f * 100) / 100.0F));
            mTvQuarterlyRealPrice.setText(tvcurr(""+currencyCode + " " + (Math.round(((float) quarterlyMicros) / 1E6f * 100) / 100.0F)));
            // Unlike the yearly and quarterly prices, the monthly price is not rounded; 4990000
            // micros is shown as 4.99.
            mTvMonthlyRealPrice.setText(tvcurr(""+currencyCode + " " + (((float) monthlyMicros) / 1E6f)));
            formatPrice(quarterlyMicros);
            formatPrice(monthlyMicros);
        }
        BillingManager.getInstance();
        // The live query runs after the cached prices are drawn, so its listener can replace them.
        BillingManager.queryProducts(this, new VipSubscribePricesListener(this));
        // The close icon is made visible two seconds after init.
        this.mIvClose.postDelayed(new Runnable() {
            @Override
            public void run() {
                VipSubscribeActivity.this.mIvClose.setVisibility(View.VISIBLE);
            }
        }, 2000);
        this.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipSubscribeActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // This reduces to "not VIP and opened from home": only then is the exit ad shown. finish
        // runs in every case.
        if (!(VipUtils.isVip() || !this.fromHome)) {
            ExitAdDialog.showExitAd(this, null);
        }
        finish();
    }

    // Shrinks the leading currency code relative to the amount
    public final SpannableString tvcurr(String fullText) {
        SpannableString ss = new SpannableString(fullText);
        // The span covers exactly currencyCode.length() characters, so fullText must start with
        // the code. For "USD 4.99" only "USD" is drawn at 0.714 of the normal size. With an empty
        // code the span is empty.
        ss.setSpan(new RelativeSizeSpan(0.714f), 0, currencyCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    public static String formatPrice(long priceMicros) {
        // Converts micros to whole units, divides by the constant and truncates to int before
        // formatting. For example, 4990000 becomes 4.99, then about 14.68, then 14.
        return ComposeKeyUpdater.formatSpeed((int) (priceMicros / 1E06F / 0.33999997F), "", new StringBuilder());
    }

    public final void setPriceColorUnchecked(TextView... textViews) {
        for (final TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.real_price_check_color));
        }
    }

    public final void setPriceColorChecked(TextView... textViews) {
        for (final TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.real_price_checked_color));
        }
    }

    /**
     * Only the first non-empty code is stored; once currencyCode holds a value, later calls change
     * neither the field nor the preference.
     */
    public static void saveCurrencyCode(VipSubscribeActivity instance, String code) {
        if (TextUtils.isEmpty(instance.currencyCode)) {
            SharedPrefs.putString(instance.getApplicationContext(), "CURRENCY_CODE", code);
            instance.currencyCode = code;
        }
    }

    /**
     * A marquee only scrolls while the view is selected, so the enabled branch selects the view
     * and the disabled branch clears selection and switches to an end ellipsis. Both branches keep
     * the text on one line.
     */
    public static void applyMarquee(TextView tv, boolean enabled) {
        if (enabled) {
            tv.setSingleLine(true);
            tv.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
            tv.setMarqueeRepeatLimit(-1); // infinite
            tv.setSelected(true);
        } else {
            tv.setSingleLine(true);
            tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
            tv.setSelected(false);
            tv.setMarqueeRepeatLimit(-1);
        }
    }


    public final void setTypeColorUnchecked(TextView... textViews) {
        for (final TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.vip_type_check_color));
        }
    }

    public final void setTypeColorChecked(TextView... textViews) {
        for (final TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.vip_type_checked_color));
        }
    }

    /**
     * Only delegates to the base class; no extra cleanup happens here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
