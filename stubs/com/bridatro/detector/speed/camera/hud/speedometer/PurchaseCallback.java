// Stand-in for the billing library's purchase callback: told when a launch starts, ends (bought or not) or fails.
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.android.billingclient.api.Purchase;

public interface PurchaseCallback {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean isSuccess, Purchase purchase);

    void onLaunchError(String errorMessage);
}
