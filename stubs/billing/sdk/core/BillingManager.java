// Stand-in for the billing SDK's store front the subscribe screens call (no Play Store here): "not subscribed" unless a held purchase says so, the app's products at BillingHelper's fallback prices, a launch ends with no purchase.
package billing.sdk.core;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductDetail;
import com.bridatro.detector.speed.camera.hud.speedometer.ProductGroup;
import com.bridatro.detector.speed.camera.hud.speedometer.PurchaseCallback;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingManager {
    /** Told the products found, on the main thread. */
    public interface ProductsListener {
        void onProductsQueried(List<ProductGroup> groups);
    }

    private static final BillingManager INSTANCE = new BillingManager();

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSubscribed() {
        return CommonUtils.isVip();
    }

    public static void queryProducts(Activity activity, ProductsListener listener) {
        List<ProductGroup> groups = new ArrayList<>();
        for (SubsItem item : BillingHelper.subscriptions) {
            ProductDetail detail = new ProductDetail();
            detail.formattedPrice = item.originPrice;
            detail.currencyCode = item.currencyCode;
            detail.priceMicros = Math.round(Double.parseDouble(item.originPrice.replaceAll("[^0-9.]", "")) * 1_000_000);
            ProductGroup group = new ProductGroup(item.id);
            group.detailMap.put(item.id, Collections.singletonList(detail));
            groups.add(group);
        }
        activity.runOnUiThread(() -> listener.onProductsQueried(groups));
    }

    /** No store takes the order: the launch starts and ends without a purchase. */
    public static void launchPurchase(Activity activity, Activity host, ProductDetails productDetails, String offerToken, PurchaseCallback callback) {
        callback.onPurchasesUpdatedStart();
        callback.onPurchasesUpdatedEnd(false, null);
    }
}
