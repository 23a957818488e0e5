/*
 * Builds a FetchRequest from a flag and submits it through the RequestClient for the held context.
 * Failures come back as a failed PendingResult rather than being thrown.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

public final class ConfigFetcher {
    public static final ConfigFetcher INSTANCE = new ConfigFetcher();
    public Context context;

    public ConfigFetcher() {
    }

    public ConfigFetcher(Context context) {
        this();
        this.context = context;
    }

    public PendingResult startRequest(boolean isEnabled) {
        try {
            FetchRequest request = new FetchRequest(isEnabled);
            RequestClient client = RequestClient.from(this.context);
            // A null client gives a failed result holding IllegalStateException; exceptions from
            // building or submitting are caught and returned as failed results too.
            return client != null ? client.submit(request) : FutureUtils.failed(new IllegalStateException());
        } catch (Exception e) {
            return FutureUtils.failed(e);
        }
    }
}
