/*
 * Tracks per-unit ad state for ad type 5 and runs its load and release flow on top of
 * ShutdownState. unitValues maps each AdUnit to a string that checkPolicy looks up and release
 * evicts from the PackageChecker cache, and pendingUnits is cleared for a unit when it is
 * released. loadAd checks the request, sets the unit's state for the key, then posts a
 * DeferredTask to AdScheduler so the load itself runs later. release tears down the config's
 * current unit at most once, guarded by the released flag. ensureInitialized touches the config
 * once, using double-checked locking.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdStateManager extends ShutdownState {
    /**
     * Read outside the lock in ensureInitialized, so it is volatile to make the double-checked
     * flag visible across threads.
     */
    public volatile boolean started;
    /**
     * Set by the first release call; every later call returns at once.
     */
    public volatile boolean released;
    /**
     * Guarded by synchronizing on the map itself; it holds string values keyed by AdUnit.
     */
    public final ArrayMap unitValues;
    public final ArrayMap pendingUnits;
    /**
     * Shared instance; the constructor is public, so other instances can still be created.
     */
    public static final AdStateManager INSTANCE = new AdStateManager();

    public AdStateManager() {
        new ArrayMap();
        unitValues = new ArrayMap();
        pendingUnits = new ArrayMap();
    }

    /**
     * Looks up the config through the current AdSdk provider on each call rather than caching it
     * here.
     */
    public static AdConfig getConfig() {
        return AdSdk.provider.get().config;
    }

    @Override
    public final int getAdType() {
        return 5;
    }

    @Override
    public final AdHelper getAdHelper() {
        return getConfig();
    }

    @Override
    public final AdLoader fetchResult(AdUnit adUnit, String str) {
        return new RewardedAdHolder(new AdLoadTask(2, this, adUnit, str));
    }

    @Override
    public final AdRequest createRequest(AdUnit adUnit, boolean z) {
        // The boolean argument is ignored; every request is built with the flags true and false.
        return new SimpleAdRequest(adUnit, true, false);
    }

    @Override
    public final boolean checkPolicy(AdUnit adUnit, String str) {
        // A null unit, or a unit with no stored value, fails the check without consulting the
        // cache.
        String value = getValue(adUnit);
        if (TextUtils.isEmpty(value)) {
            AdLog.log(new byte[]{}, new byte[]{});
            if (adUnit != null) {
                adUnit.getKey(1);
            } else {
                AdLog.log(new byte[]{}, new byte[]{});
            }
            return false;
        }
        AdCache cache = PackageChecker.getCache();
        // A null cache counts as a miss, so the method returns false.
        boolean cached = cache != null && cache.contains(value);
        AdLog.log(new byte[]{}, new byte[]{});
        adUnit.getKey(1);
        AdLog.log(new byte[]{}, new byte[]{});
        AdLog.log(new byte[]{}, new byte[]{});
        // Only a cache hit moves the unit to state 1 for the given key; a miss leaves its state
        // unchanged.
        if (cached) {
            adUnit.setState(1, str);
        }
        return cached;
    }

    @Override
    public final boolean hasValue(AdUnit adUnit) {
        // True only when a non-empty value is stored for the unit; a null unit gives false.
        return !TextUtils.isEmpty(getValue(adUnit));
    }

    @Override
    public final boolean ensureInitialized() {
        // The unlocked read skips the monitor once started is set, and the second read under the
        // lock stops two threads from both running the body.
        if (!this.started) {
            synchronized (this) {
                if (!this.started) {
                    // Any exception from getConfig is swallowed and started is still set, so the
                    // config is tried only once.
                    try {
                        getConfig();
                    } catch (Exception ignored) {
                    }
                    this.started = true;
                }
            }
        }
        // Returns false whether or not this call did the initialisation.
        return false;
    }

    /**
     * Returns null for a null unit or for a unit with no entry.
     */
    public final String getValue(AdUnit adUnit) {
        if (adUnit == null) {
            return null;
        }
        synchronized (this.unitValues) {
            return (String) this.unitValues.get(adUnit);
        }
    }

    /**
     * Synchronized on this, so when two calls race only the first gets past the released check.
     */
    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        // Only the config's current unit is torn down; with no current unit the flag is still set
        // and nothing is cleared.
        AdUnit adUnit = getConfig().currentUnit;
        if (adUnit != null) {
            synchronized (this.pendingUnits) {
                this.pendingUnits.remove(adUnit);
            }
            if (adUnit != null) {
                synchronized (this.unitValues) {
                    // A non-empty removed value is also evicted from the PackageChecker cache, so
                    // the cache no longer holds it.
                    String str = (String) this.unitValues.remove(adUnit);
                    if (!TextUtils.isEmpty(str)) {
                        AdCache cache = PackageChecker.getCache();
                        if (cache != null) {
                            cache.evict(str);
                        }
                    }
                }
            }
            // Detach, reset, clear load and show state and drop the pending callback; finishUnit
            // runs last, after all of that per-unit state is cleared.
            detach(adUnit);
            adUnit.reset();
            clearLoadState(adUnit);
            clearShowState(adUnit);
            this.pendingCallback = null;
            finishUnit(adUnit);
        }
        // XOR-decodes a text with a repeating 8-byte key
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 41) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    @Override
    public final void loadAd(Context context, AdRequest2 adRequest2, AdListener adListener) {
        // The cast expects the SimpleAdRequest that createRequest builds; any other type throws
        // ClassCastException.
        SimpleAdRequest simpleAdRequest = (SimpleAdRequest) adRequest2;
        // Loading goes ahead only when no listener is passed; a non-null listener goes to
        // AdUtils.ignoreListener instead.
        if (adListener == null) {
            if (isSdkReady() && context != null) {
                // When policy blocks the load, it logs and returns before any state changes.
                if (!PolicyChecker.isAllowed()) {
                    AdLog.log(new byte[]{}, new byte[]{});
                    return;
                }
                AdSdk.provider.get().getClass();
                prepare(context, (AdUnit) simpleAdRequest.unit, AdConstants.decodedText10, AdConstants.decodedText21, true);
                Reference reference = new WeakReference(context.getApplicationContext());
                // Without a non-empty key 1 on the unit it returns without starting a timer or
                // posting work; otherwise the timer uses the config timeout, or 3,000,000 ms when
                // there is no config.
                if (reference.get() != null && !TextUtils.isEmpty(((AdUnit) simpleAdRequest.unit).getKey(1))) {
                    ((AdUnit) simpleAdRequest.unit).startTimer(getConfig() == null ? 3000000L : getConfig().timeoutMillis, (String) simpleAdRequest.key);
                    // Under the lock, a non-forced request stops if the unit is already pending
                    // for this key or its state for the key is 0; a forced request skips both
                    // checks.
                    synchronized (this.lock) {
                        if (!simpleAdRequest.force) {
                            ensureInitialized();
                            if (isPending((AdUnit) simpleAdRequest.unit, (String) simpleAdRequest.key)) {
                                AdLog.log(new byte[]{}, new byte[]{});
                                return;
                            }
                            if (((AdUnit) simpleAdRequest.unit).getState((String) simpleAdRequest.key) == 0) {
                                AdLog.log(new byte[]{}, new byte[]{});
                                this.pendingCallback = null;
                                return;
                            }
                        }
                        ((AdUnit) simpleAdRequest.unit).setState(0, (String) simpleAdRequest.key);
                        // State 0 is stored for the key and force is cleared, so a repeated
                        // non-forced call with the same key hits the state-0 check and stops.
                        simpleAdRequest.force = false;
                    }
                    // Marks the unit as not loaded and clears its load and show state, then posts
                    // a DeferredTask of kind 4 so the load itself runs on the scheduler rather
                    // than in this call.
                    this.loadStates.put((AdUnit) simpleAdRequest.unit, Boolean.FALSE);
                    AdLog.log(new byte[]{}, new byte[]{});
                    ensureInitialized();
                    clearLoadState((AdUnit) simpleAdRequest.unit);
                    clearShowState((AdUnit) simpleAdRequest.unit);
                    AdScheduler.getInstance().post(new DeferredTask(this, simpleAdRequest, reference, context, 4));
                    return;
                }
            }
            return;
        }
        AdUtils.ignoreListener();
    }
}
