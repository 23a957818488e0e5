/*
 * Records an npa decision and its timestamp in an AdSettingsStore, with the recording gated by two
 * flags read from FlagRegistry.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class NpaDecisionHandler {
    public final AdSettingsStore controller;

    public NpaDecisionHandler(AdSettingsStore settings) {
        this.controller = settings;
    }

    public final void handleNpaDecision(int decision, long timestamp) {
        Flag skipFlag = AdFlags.SKIP_NPA_DECISION;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        if ((Boolean) registry.store.read(skipFlag)) {
            return;
        }
        AdSettingsStore npaManager = this.controller;
        npaManager.ensureLoaded();
        long lastDecisionTime;
        // The last decision time is read under the store's lock after ensureLoaded, so it comes
        // from the loaded settings.
        synchronized (npaManager.lock) {
            lastDecisionTime = npaManager.npaDecisionTime;
        }
        // Only strictly older timestamps are ignored: with a stored time of 1000, 999 is dropped
        // while 1000 is accepted and overwrites.
        if (timestamp - lastDecisionTime < 0L) {
            AdLog.log("Receiving npa decision in the past, ignoring.");
            return;
        }
        Flag applyFlag = AdFlags.APPLY_NPA_DECISION;
        // When applying is disabled, the decision is stored as -1, but the timestamp still
        // advances.
        if (!(Boolean) registry.store.read(applyFlag)) {
            npaManager.setNpaDecision(-1);
            npaManager.setNpaDecisionTime(timestamp);
            return;
        }
        npaManager.setNpaDecision(decision);
        npaManager.setNpaDecisionTime(timestamp);
    }
}
