package com.bridatro.detector.speed.camera.hud.speedometer;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public static ExpiryChecker instance;

    public ExpiryChecker(CacheConfig cacheConfig) {
    }

    // An entry that expires within the next hour already counts as expired.
    public final boolean isExpired(CacheEntry cacheEntry) {
        String key = cacheEntry.key;
        return TextUtils.isEmpty(key) || cacheEntry.createdAt + cacheEntry.lifetime < (System.currentTimeMillis() / 1000) + 3600L;
    }

}
