/*
 * Tracks a remote config fetch and queues callbacks until its outcome is known. whenReady runs a
 * callback at once when fetchState is 1 (onSuccess) or any other non-zero value (onFailure), and
 * otherwise adds it to pendingCallbacks. fetchRemoteConfig resets the state to 0 and initialises
 * Firebase if the app has not done so. It then chains a config fetch, a transform and an
 * activation task.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class SecurityState {
    public static final String firstDecoded = ByteUtils.decode(new byte[]{}, new byte[]{});
    public static final String secondDecoded;
    public static final String thirdDecoded;
    public static final String fourthDecoded;
    public static final String fifthDecoded;
    public static final ArrayList pendingCallbacks;
    public static int fetchState;

    static {
        ByteUtils.decode(new byte[]{}, new byte[]{});
        secondDecoded = ByteUtils.decode(new byte[]{}, new byte[]{});
        thirdDecoded = ByteUtils.decode(new byte[]{}, new byte[]{});
        fourthDecoded = ByteUtils.decode(new byte[]{}, new byte[]{});
        fifthDecoded = ByteUtils.decode(new byte[]{}, new byte[]{});
        ByteUtils.decode(new byte[]{}, new byte[]{});
        ByteUtils.decode(new byte[]{}, new byte[]{});
        ByteUtils.decode(new byte[]{}, new byte[]{});
        pendingCallbacks = new ArrayList();
        fetchState = 0;
    }

    public static synchronized void whenReady(ReadyCallback callback) {
        int i = fetchState;
        // Example: fetchState 2 calls onFailure immediately, while 0 queues the callback.
        if (i != 0) {
            if (i == 1) {
                callback.onSuccess();
                return;
            } else {
                callback.onFailure();
                return;
            }
        }
        pendingCallbacks.add(callback);
    }

    public static void fetchRemoteConfig() {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XOR the data with the repeating 8-byte key
        while (index < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);
        // Resetting to 0 makes later whenReady calls queue their callbacks instead of answering at
        // once.
        fetchState = 0;
        if (!App.instance.hasInitialized()) {
            FirebaseSetup.initialize(App.instance);
        }
        Waiter waiter = new Waiter(10);
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        Tasks.call(manager.executor, new ConfigCallable(manager, waiter));
        RemoteConfigManager activeManager = RemoteConfigManager.getInstance();
        ConfigUpdater configUpdater = activeManager.configUpdater;
        // The minimum fetch interval comes from stored preferences and defaults to 43200 seconds
        // (12 hours).
        long minimumFetchInterval = ((StorageHolder) configUpdater.storage).prefs.getLong("minimum_fetch_interval_in_seconds", 43200L);
        Map map = (Map) configUpdater.customHeaders;
        // Custom headers are copied before the fetch-type header is added, so the updater's own
        // map is left unchanged.
        HashMap hashMap = new HashMap(map);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task continueWith = ((ConfigFetcher) configUpdater.fetcher).loadTask().continueWithTask((Executor) configUpdater.executor, new FetchContinuation(configUpdater, minimumFetchInterval, hashMap));
        Transformer transformer = new Transformer(17);
        MixedFactory mixedFactory = new MixedFactory(10);
        // Each onSuccessTask stage starts only after the previous task succeeds; the complete
        // listener runs on either success or failure.
        continueWith.onSuccessTask(SuccessConverter.INSTANCE, transformer).onSuccessTask(activeManager.executor, new ActivateTask(activeManager)).addOnCompleteListener(mixedFactory);
    }
}
