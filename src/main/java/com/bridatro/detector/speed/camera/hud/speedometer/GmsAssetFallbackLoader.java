/*
 * Fetches assets through a Google Play services asset client when a GET-style request's URL
 * matches a flag pattern, and falls back to the base AssetNetwork fetch otherwise.
 * createRequestQueue pairs this loader with a disk cache in the app's cache directory and starts
 * the queue before returning it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public final class GmsAssetFallbackLoader extends AssetNetwork {
    public final Context context;

    public GmsAssetFallbackLoader(Context context, RequestTransport requestTransport) {
        super(requestTransport);
        this.context = context;
    }

    public static AssetRequestQueue createRequestQueue(Context context) {
        RequestTransport requestTransport = new RequestTransport(5);
        GmsAssetFallbackLoader loader = new GmsAssetFallbackLoader(context, requestTransport);
        File cacheDir = context.getCacheDir();
        // The cache lives in the admob_volley folder under the app cache directory.
        String path = new File(cacheDir, "admob_volley").getPath();
        AssetRequestQueue requestQueue = new AssetRequestQueue(new DiskCache(new File(path)), loader);
        // The queue is started here, so callers receive a running queue.
        requestQueue.start();
        return requestQueue;
    }

    @Override
    public final AssetResponse fetchAsset(AssetRequest assetRequest) {
        int method = assetRequest.method;
        String str = assetRequest.url;
        // Only method 0 is considered for the services path; any other method goes straight to the
        // base fetch.
        if (method == 0) {
            Flag flag = AssetFlags.gmscoreAssetPattern;
            if (Pattern.matches((String) FlagStore.instance.flags.get(flag), str)) {
                ServiceRegistry registry = ServiceLocator.instance.registry;
                Availability availability = Availability.instance;
                Context context = this.context;
                // The services client is used only when checkAvailability returns 0 for the
                // minimum version 13400000.
                if (availability.checkAvailability(context, 13400000) == 0) {
                    AssetResponse fetchAsset = new GmsAssetClient(context).fetchAsset(assetRequest);
                    // A null response is logged and falls through to the base fetch rather than
                    // failing the request.
                    if (fetchAsset != null) {
                        AssetLog.debug("Got gmscore asset response: ".concat(String.valueOf(str)));
                        return fetchAsset;
                    }
                    AssetLog.debug("Failed to get gmscore asset response: ".concat(String.valueOf(str)));
                }
            }
        }
        return super.fetchAsset(assetRequest);
    }
}
