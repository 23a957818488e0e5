package com.bridatro.detector.speed.camera.hud.speedometer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP checks all answer from the purchases the billing stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @After
    public void clearPurchases() {
        BillingService.INSTANCE.purchasedIds.clear();
    }

    @Test
    public void notSubscribedUntilASubscriptionIsHeld() {
        assertFalse(CommonUtils.isVip());
        assertFalse(ProStatus.isProUser());

        // Only a subscription product counts: an unknown id leaves the user without VIP.
        BillingService.INSTANCE.purchasedIds.add("some_other_product");
        assertFalse(CommonUtils.isVip());

        BillingService.INSTANCE.purchasedIds.add("weekly_subscription");
        assertTrue(CommonUtils.isVip());
        assertTrue(ProStatus.isProUser());
    }
}
