// Stand-in for the billing library the app names (needs Google Play): it starts, holds no purchase, answers "not subscribed".
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import billing.sdk.core.vip.VipProcessor;
import java.util.List;

/**
 * Imitates a billing library's start-up and status checks: BillingService.init keeps the params,
 * initializes the app's BillingManager once and gives it a VipProcessor that reads purchasedIds
 * and the subscription ids; VipStatus and ProStatus both call isSubscribed, which is false before
 * init and true only when a held purchase id is a subscription id.
 */
final class BillingTag {
    final String name;

    BillingTag(String name) {
        this.name = name;
    }
}

final class SettingsConfig {
    final BillingTag tag;

    SettingsConfig(BillingTag tag) {
        this.tag = tag;
    }
}

final class SessionStore {
}

final class InitListener {
}

final class InitParams {
    final ArrayList<String> subscriptionIds;
    final ArrayList<String> inAppIds;
    /** The consumable ids; the library holds their purchases as pending until consumed. */
    final ArrayList<String> pendingIds;
    final SettingsConfig settings;
    final SessionStore store;
    final long refreshMillis;
    final ProductSource productSource = new ProductSource();
    final Object configSource = null;
    InitListener listener;

    InitParams(ArrayList<String> subscriptionIds, ArrayList<String> inAppIds, ArrayList<String> consumableIds,
               SettingsConfig settings, SessionStore store, long refreshMillis) {
        this.subscriptionIds = subscriptionIds;
        this.inAppIds = inAppIds;
        this.pendingIds = consumableIds;
        this.settings = settings;
        this.store = store;
        this.refreshMillis = refreshMillis;
    }

    BillingConfig billingConfig() {
        return new BillingConfig();
    }
}

final class DbConstants {
    static String dbName = "billing_db";
}

final class PrefsNames {
    static final String shared = "billing_prefs";
    static final String NAME = "billing_process";
}

final class BillingService {
    static final BillingService INSTANCE = new BillingService();

    InitParams params;
    boolean started;
    /** Product ids of the purchases held: none, as no store answers here. */
    final List<String> purchasedIds = new ArrayList<>();

    /** Sets up the app's BillingManager once per process and gives it the VIP decision over the purchases held. */
    void init(InitParams params, Context context) {
        this.params = params;
        BillingManager billing = AppScopes.billing;
        if (!billing.initialized) {
            billing.initialize(params, (RadarApp) context);
        }
        billing.vipProcessor = new VipProcessor(new VipProcessor.Store() {
            @Override
            public List<String> getPurchases() {
                return purchasedIds;
            }

            @Override
            public List<String> getProducts() {
                return BillingService.this.params.subscriptionIds;
            }
        });
    }

    void start() {
        started = true;
    }

    boolean isSubscribed() {
        if (params == null) {
            return false;
        }
        for (String id : purchasedIds) {
            if (params.subscriptionIds.contains(id)) {
                return true;
            }
        }
        return false;
    }
}

final class VipStatus {
    static boolean isVip(Context context) {
        return BillingService.INSTANCE.isSubscribed();
    }
}

final class ProStatus {
    static boolean isProUser() {
        return BillingService.INSTANCE.isSubscribed();
    }
}

final class PackageChecker {
    static void report(String message) {
        Log.w("PackageChecker", "report " + message);
    }
}
