// Stand-in for the billing SDK's offer detail: price and, where the store gave them, its ProductDetails and offer token.
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetail {
    public long priceMicros;
    public String formattedPrice = "";
    public String currencyCode = "";
    /** Only the Play Store makes these: null here. */
    public ProductDetails productDetails;
    public String offerToken = "";
}
