/*
 * Runs the subscription screen opened from settings, which has one purchase control. init reads
 * the cached currency code, asks BillingManager for product prices through a listener built on
 * this activity, and wires the views. Tapping the free-trial text buys selectedProduct; a
 * successful purchase posts a refreshVIP event and closes the screen. The close icon and the
 * underlined cancel text both go back.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.android.billingclient.api.Purchase;
import com.bridatro.detector.speed.camera.hud.speedometer.Analytics;
import billing.sdk.core.BillingManager;
import org.greenrobot.eventbus.EventBus;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.EventBusMapUtil;
import com.bridatro.detector.speed.camera.hud.speedometer.PressFeedbackTouchListener;
import com.bridatro.detector.speed.camera.hud.speedometer.SharedPrefs;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductDetail;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductGroup;
import com.bridatro.detector.speed.camera.hud.speedometer.PurchaseCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.VipUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;

public class SettingSubscriptionActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from the "CURRENCY_CODE" preference in init; it is the empty string when nothing was
     * saved.
     */
    public String currencyCode;

    @BindView(R.id.iv_close_vip_subscribe)
    ImageView ivClose;
    /**
     * The free-trial tap refuses to buy and shows an error toast while this is null.
     */
    public ProductGroup selectedProduct;
    @BindView(R.id.tv_year_vip_des)
    TextView tvCancelAnyTime;
    @BindView(R.id.tv_free_trial)
    TextView tvFreeTrial;

    // Returns the first detail with a positive price, otherwise the last one looked at
    public static ProductDetail findPricedDetail(SettingSubscriptionActivity activity, ProductGroup productGroup) {
        // Starts as an empty ProductDetail, so an empty detailMap returns this placeholder. Which
        // detail counts as "first" depends on the key order of detailMap.
        ProductDetail productDetail = new ProductDetail();
        for (String key : productGroup.detailMap.keySet()) {
            // Only element 0 of each list is checked. Example: if key A has price 0 and key B has
            // 4990000 micros, B's detail is returned; if every price is 0, the detail of the last
            // key visited is returned.
            productDetail = productGroup.detailMap.get(key).get(0);
            if (productDetail.priceMicros > 0L) {
                break;
            }
        }
        return productDetail;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_subcription;
    }

    @Override
    public final void init() {
        SharedPrefs.getLong(getApplicationContext(), "YEAR_AMOUNT_MICRO", -1);
        this.currencyCode = SharedPrefs.getString(getApplicationContext(), "CURRENCY_CODE", "");
        BillingManager.getInstance();
        // Prices arrive later through the listener, so init does not wait for them.
        BillingManager.queryProducts(this, new SettingSubscriptionPricesListener(this));
        this.tvFreeTrial.setOnTouchListener(new PressFeedbackTouchListener());
        this.tvFreeTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent("subscribe_continue_click", "settings_remove_ads");
                BillingManager.getInstance();
                // An existing subscription is checked before a missing product, so a subscribed
                // user sees that message even when no product is loaded.
                if (BillingManager.isSubscribed()) {
                    Toast.makeText(SettingSubscriptionActivity.this, R.string.you_have_already_subscribed, 0).show();
                } else if (SettingSubscriptionActivity.this.selectedProduct == null) {
                    Toast.makeText(SettingSubscriptionActivity.this, R.string.subscription_error, 0).show();
                } else {
                    // The offer detail chosen from the group supplies both the billing product
                    // details and the offer token passed to launchPurchase.
                    ProductDetail detail = VipUtils.getOfferDetail(SettingSubscriptionActivity.this.selectedProduct);
                    BillingManager.getInstance();
                    BillingManager.launchPurchase(SettingSubscriptionActivity.this, SettingSubscriptionActivity.this, detail.productDetails, detail.offerToken, new PurchaseCallback() {
                        @Override
                        public void onPurchasesUpdatedStart() {
                        }

                        @Override
                        public void onPurchasesUpdatedEnd(boolean isSuccess, Purchase purchase) {
                            // On success the screen posts the refresh event, shows a toast and
                            // closes. On failure it only shows a toast and stays open, so the user
                            // can try again.
                            if (isSuccess) {
                                Analytics.logEvent("subscribe_success", "settings_remove_ads");
                                // Other EventBus subscribers get a map keyed "refreshVIP" so they
                                // can update their VIP-dependent state.
                                EventBus.getDefault().post(EventBusMapUtil.createMap("refreshVIP", "refresh"));
                                Toast.makeText(SettingSubscriptionActivity.this.context, R.string.subscription_successfully, 0).show();
                                SettingSubscriptionActivity.this.finish();
                                return;
                            }
                            Toast.makeText(SettingSubscriptionActivity.this.context, R.string.subscription_failed, 0).show();
                        }

                        @Override
                        public void onLaunchError(@NonNull String errorMessage) {
                        }
                    });
                }
            }
        });
        // The close icon and the cancel text both use the normal back handling instead of calling
        // finish directly.
        this.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingSubscriptionActivity.this.onBackPressed();
            }
        });
        // setFlags replaces the whole flag set rather than adding to it.
        this.tvCancelAnyTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.tvCancelAnyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingSubscriptionActivity.this.onBackPressed();
            }
        });
    }
}
