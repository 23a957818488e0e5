// Stand-in for the billing SDK's product group: one store product with its offers' details by base plan.
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProductGroup {
    public final String productId;
    public final Map<String, List<ProductDetail>> detailMap = new LinkedHashMap<>();

    public ProductGroup(String productId) {
        this.productId = productId;
    }
}
