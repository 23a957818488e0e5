/*
 * Receives the queried product groups from BillingManager and acts on the one whose id is
 * yearly_subscription_discount. The activity gets that group and its currency, and the price in
 * micros and the currency code go into SharedPrefs.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ProductDetail;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductGroup;
import com.bridatro.detector.speed.camera.hud.speedometer.SharedPrefs;

import java.util.List;

import billing.sdk.core.BillingManager;

/** Chooses the yearly plan for the settings screen's trial button and caches its price. */
public final class SettingSubscriptionPricesListener implements BillingManager.ProductsListener {
    public final SettingSubscriptionActivity activity;

    public SettingSubscriptionPricesListener(SettingSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductsQueried(List<ProductGroup> groups) {
        for (ProductGroup group : groups) {
            // Every group is checked, and if several match, the values of the last one stay.
            if ("yearly_subscription_discount".equals(group.productId)) {
                ProductDetail detail = SettingSubscriptionActivity.findPricedDetail(activity, group);
                activity.selectedProduct = group;
                activity.currencyCode = detail.currencyCode;
                // Saved through the application context rather than the activity itself.
                SharedPrefs.putLong(activity.getApplicationContext(), "YEAR_AMOUNT_MICRO", detail.priceMicros);
                SharedPrefs.putString(activity.getApplicationContext(), "CURRENCY_CODE", detail.currencyCode);
            }
        }
    }
}
