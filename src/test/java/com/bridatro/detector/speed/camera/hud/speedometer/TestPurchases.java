package com.bridatro.detector.speed.camera.hud.speedometer;

/** Test code only: the billing stand-in's purchases, as the Play Store would hold them after a buy. */
public final class TestPurchases {
    public static void subscribe() {
        BillingService.INSTANCE.purchasedIds.add("weekly_subscription");
    }

    public static void clear() {
        BillingService.INSTANCE.purchasedIds.clear();
    }
}
