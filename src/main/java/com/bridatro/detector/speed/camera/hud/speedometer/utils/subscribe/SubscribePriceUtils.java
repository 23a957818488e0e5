/*
 * Formats a price float with exactly two decimals.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe;

import java.text.DecimalFormat;

public class SubscribePriceUtils {
    public SubscribePriceUtils() {
    }

    public static String formatPrice(float price) {
        // The "0.00" pattern pads and rounds, so 3.5f gives "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }
}
