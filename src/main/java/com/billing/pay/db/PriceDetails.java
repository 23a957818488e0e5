/*
 * Turns two kinds of billing-library price objects into one flat, mutable price record that also
 * carries a caller-supplied offer token and product id. Each static factory starts from a blank
 * record and copies only the fields its source provides; toString prints the whole record.
 */
package com.billing.pay.db;

import com.android.billingclient.api.d;

public class PriceDetails {

    public String price;
    public long amountMicros;
    public String currencyCode;
    public String billingPeriod;
    public int billingCycleCount;
    public int recurrenceMode;
    public String offerToken;
    public String productId;


    /**
     * Leaves billingPeriod null and billingCycleCount and recurrenceMode at 0, so those defaults
     * mark a record built here.
     */
    public static PriceDetails oneTimePurchaseOff2PriceDetail(d.a oneTimePurchaseOfferDetails, String offerToken, String productId) {
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.price = oneTimePurchaseOfferDetails.a;
        priceDetails.amountMicros = oneTimePurchaseOfferDetails.b;
        priceDetails.currencyCode = oneTimePurchaseOfferDetails.c;
        priceDetails.offerToken = offerToken;
        priceDetails.productId = productId;
        return priceDetails;
    }

    /**
     * Fills every field; e goes to billingCycleCount and f to recurrenceMode, not in letter order.
     */
    public static PriceDetails pricingPhase2PriceDetail(d.b pricingPhase, String offerToken, String productId) {
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.price = pricingPhase.a; // localized formatted price
        priceDetails.amountMicros = pricingPhase.b;
        priceDetails.currencyCode = pricingPhase.c;
        priceDetails.billingPeriod = pricingPhase.d;
        priceDetails.recurrenceMode = pricingPhase.f;
        priceDetails.billingCycleCount = pricingPhase.e;
        priceDetails.offerToken = offerToken;
        priceDetails.productId = productId;
        return priceDetails;
    }

    @Override
    public String toString() {
        return "PriceDetails{" +
                "price='" + price + '\'' +
                ", amountMicros=" + amountMicros +
                ", currencyCode='" + currencyCode + '\'' +
                ", billingPeriod='" + billingPeriod + '\'' +
                ", billingCycleCount='" + billingCycleCount + '\'' +
                ", recurrenceMode=" + recurrenceMode +
                ", offerToken=" + offerToken +
                ", productId=" + productId +
                '}';
    }
}
