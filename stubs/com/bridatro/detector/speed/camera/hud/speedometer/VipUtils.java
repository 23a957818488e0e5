// Stand-in for the billing SDK's VIP helpers: the VIP answer is CommonUtils.isVip(); an offer is the group's first priced detail.
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;

import java.util.List;

public final class VipUtils {
    public static boolean isVip() {
        return CommonUtils.isVip();
    }

    public static ProductDetail getOfferDetail(ProductGroup group) {
        ProductDetail detail = new ProductDetail();
        for (List<ProductDetail> details : group.detailMap.values()) {
            detail = details.get(0);
            if (detail.priceMicros > 0) {
                break;
            }
        }
        return detail;
    }
}
