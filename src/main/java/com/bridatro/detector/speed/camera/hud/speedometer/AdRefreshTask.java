/*
 * Requests a fresh ad load each time a page is shown or an ad fails. It does so only while the
 * refresh flag is on, the settings are not suppressed and the refresh count is below the
 * configured limit. The count and its lock are static, so every instance in the process draws on
 * one shared budget.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRefreshTask implements PageShownListener, AdFailureListener {
    public static final Object lock = new Object();
    /**
     * Incremented once per issued request and never reset in this class, so once it reaches the
     * limit no instance refreshes again.
     */
    public static int refreshCount;
    public final AdLoader adLoader;
    public final AdSettings settings;

    public AdRefreshTask(AdLoader adLoader, AdSettings settings) {
        this.adLoader = adLoader;
        this.settings = settings;
    }

    /**
     * The success value is true when called from onPageShown and false when called from
     * onAdFailed. It is handed unchanged to the LoaderCallback.
     */
    public final void maybeRefresh(boolean success) {
        AdFlag enabledFlag = AdFlags.REFRESH_ENABLED;
        AdClientConfig config = AdClientConfig.INSTANCE;
        if ((Boolean) config.flags.get(enabledFlag) && !this.settings.isSuppressed()) {
            int count;
            int limit;
            // Count and limit are both read while holding the shared lock.
            synchronized (lock) {
                count = refreshCount;
                AdFlag limitFlag = AdFlags.REFRESH_LIMIT;
                limit = (Integer) config.flags.get(limitFlag);
            }
            // With a limit of 3, counts 0, 1 and 2 each trigger a request. The count then sits at
            // 3, which blocks any further ones.
            if (count < limit) {
                AdLoader loader = this.adLoader;
                Bundle bundle = new Bundle();
                // The request carries an empty Bundle and yields a future for the load.
                AdFuture future = loader.requester.request(bundle);
                LoaderCallback callback = new LoaderCallback(11, loader, success);
                AdExecutor executor = AdExecutors.DEFAULT;
                // The callback runs on the default executor once the request future completes.
                future.addListener(new FutureCallbackRunner(0, future, callback), executor);
                synchronized (lock) {
                    // The request is counted as soon as it is issued, whatever its outcome.
                    refreshCount++;
                }
            }
        }
    }

    @Override
    public final void onPageShown() {
        maybeRefresh(true);
    }

    @Override
    public final void onAdFailed(zze error) {
        maybeRefresh(false);
    }
}
