// Stand-in for the billing library's VIP decision: VIP when a held purchase is one of the subscription products.
package billing.sdk.core.vip;

import java.util.List;

public final class VipProcessor {
    /** Where the purchases held and the subscription products are read. */
    public interface Store {
        List<String> getPurchases();

        List<String> getProducts();
    }

    /** The last answer, kept as a delegated property. */
    public static final class CachedValue {
        boolean value;

        public Object getValue(Object owner, Object property) {
            return value;
        }
    }

    public static final String[] delegatedProperties = {"cachedVip"};

    public final Store store;
    public final CachedValue cachedVip = new CachedValue();

    public VipProcessor(Store store) {
        this.store = store;
    }

    /** Purchases not yet known: the last answer stands. */
    public Boolean processVip(boolean cached, Object purchases, Object products) {
        if (purchases == null || products == null) {
            return cached;
        }
        boolean vip = false;
        for (Object id : (List<?>) purchases) {
            if (((List<?>) products).contains(id)) {
                vip = true;
                break;
            }
        }
        cachedVip.value = vip;
        return vip;
    }
}
