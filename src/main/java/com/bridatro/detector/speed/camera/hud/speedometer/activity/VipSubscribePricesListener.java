/*
 * BillingManager calls this with the queried product groups. For each group it takes the priced
 * detail from VipSubscribeActivity, saves its currency code, and fills the matching activity
 * fields, preferences and labels. Only the two known product ids are shown; any other group still
 * reaches saveCurrencyCode.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ProductDetail;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductGroup;
import com.bridatro.detector.speed.camera.hud.speedometer.SharedPrefs;

import java.util.List;

import billing.sdk.core.BillingManager;

/**
 * Puts the queried plans into the VIP screen: keeps each plan's group, caches its price for the
 * next start and shows it; the yearly plan is the one chosen at first.
 */
public final class VipSubscribePricesListener implements BillingManager.ProductsListener {
    public final VipSubscribeActivity activity;

    public VipSubscribePricesListener(VipSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductsQueried(List<ProductGroup> groups) {
        VipSubscribeActivity act = this.activity;
        for (ProductGroup group : groups) {
            ProductDetail detail = VipSubscribeActivity.findPricedDetail(act, group);
            VipSubscribeActivity.saveCurrencyCode(act, detail.currencyCode);
            if ("yearly_subscription_discount".equals(group.productId)) {
                act.yearlyProduct = group;
                // Cached in micros, before the label is updated.
                SharedPrefs.putLong(act.getApplicationContext(), "YEAR_AMOUNT_MICRO", detail.priceMicros);
                // Prices come in micros: 4990000 / 1E6f gives 4.99. act.currencyCode is read after
                // saveCurrencyCode has run for this group.
                act.tvYearlyPrice.setText(act.tvcurr(act.currencyCode + " " + detail.priceMicros / 1E6f));
            } else if ("monthly_subscription_new".equals(group.productId)) {
                act.monthlyProduct = group;
                SharedPrefs.putLong(act.getApplicationContext(), "MONTHLY_AMOUNT_MICRO", detail.priceMicros);
                act.mTvMonthlyRealPrice.setText(act.tvcurr(act.currencyCode + " " + detail.priceMicros / 1E6f));
            }
        }
        // If this answer held no yearly group, yearlyProduct keeps whatever value it had before.
        if ("yearly".equals(act.selectedPlan)) {
            act.selectedProduct = act.yearlyProduct;
        }
    }
}
