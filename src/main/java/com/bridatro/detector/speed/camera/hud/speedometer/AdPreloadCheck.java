/*
 * Decides whether a banner ad load is held back. check finds the manager's existing entry for this
 * request and placement and judges whether it is valid. When a load callback is present and either
 * adEventState is not 3 or the entry is invalid, it sets adEventState to 7 and returns
 * IndexedAction(4); otherwise it returns null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.text.TextUtils;

import java.util.ArrayList;

/** Checks whether a banner ad load may go ahead. */
public final class AdPreloadCheck implements PipelineCheck {
    public final BannerAdManager manager;
    public final AdLoadRequest request;
    public final String placementId;
    public final AdCallback callback;

    public AdPreloadCheck(BannerAdManager manager,
                          AdCallback callback,
                          AdLoadRequest request,
                          String placementId) {
        this.manager = manager;
        this.request = request;
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final AdLayoutConfig check(ArrayList pipelineArgs) {
        AdLoadRequest request = this.request;
        AdRequest2 adRequest = (AdRequest2) request.adRequest;
        boolean isValid = false;
        String type = (String) request.type;

        // The last argument is !isReload(), so this lookup flag is true for first loads and false
        // for reloads.
        AdEntry existingAdEntry = (AdEntry) manager.findEntry(
                adRequest, placementId, type, !request.isReload());

        BannerAdView existingAd = (existingAdEntry != null) ? existingAdEntry.adView : null;
        // All five conditions must hold. A missing entry, a view without a size or ad unit id, a
        // mismatched request or a blocked request leaves isValid false.
        if (existingAd != null
                && existingAd.getAdSize() != null
                && BannerAdManager.matchesRequest(existingAd, request)
                && !TextUtils.isEmpty(existingAd.getAdUnitId())
                && !manager.isBlocked(request)) {
            isValid = true;
        }

        AdLog.log(new byte[]{}, new byte[]{});
        BannerAdManager.getInstance();

        // First loads look for a callback the manager holds under the request's key; reloads look
        // at this check's own callback instead.
        if (!request.isReload()) {
            AdCallback currentLoadCallback = (AdCallback) manager.callbackFor(manager.keyFor((AdRequest2) request.adRequest));
            if (currentLoadCallback != null) {
                if (manager.adEventState != 3 || !isValid) {
                    manager.adEventState = 7;
                    return new IndexedAction(4);
                }
            }
        } else if (this.callback != null) {
            if (manager.adEventState != 3 || !isValid) {
                manager.adEventState = 7;
                return new IndexedAction(4);
            }
        }
        AdLog.log(new byte[]{},
                new byte[]{});
        return null;
    }
}
