/*
 * Takes the update info delivered on success and decides whether to launch an in-app update flow
 * from the given activity. It requires availability 2, chooses a blocking or non-blocking update
 * type, and lets a settings request fall back to non-blocking. It will not launch from a finishing
 * or destroyed activity. Before launching, it registers an UpdateStateListener on the
 * coordinator's manager while holding the coordinator's lock. The branches that do not launch end
 * by calling UpdateCoordinator.notifyNotStarted on the callback.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class IntentResultListener implements OnSuccessListener {
    public final Activity activity;
    public final ResultCallback callback;
    /**
     * True when the request came from settings; it forces the blocking type and allows the
     * fallback to the non-blocking intent.
     */
    public final boolean fromSettings;
    public final UpdateCoordinator owner;

    public IntentResultListener(UpdateCoordinator owner, Activity activity, boolean fromSettings, ResultCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.fromSettings = fromSettings;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        UpdateCoordinator owner = this.owner;
        Activity activity = this.activity;
        boolean fromSettings = this.fromSettings;
        ResultCallback callback = this.callback;
        UpdateInfo info = (UpdateInfo) obj;
        // getClass only forces a null check on owner before it is used.
        owner.getClass();
        int versionCode = info.versionCode;
        // Any availability other than 2 takes the early branch that ends in notifyNotStarted.
        if (info.availability != 2) {
            byte[] message = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 19) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                message[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            UpdateCoordinator.notifyNotStarted(callback);
            return;
        }
        int updateType;
        // Type 1 keys the blocking intent and type 0 the non-blocking one. Examples: priority 3
        // from settings gives 1, priority 3 otherwise gives 0, priority 5 gives 1.
        if (fromSettings || info.priority >= 4) {
            updateType = 1;
        } else {
            updateType = 0;
        }
        // If the chosen type has no intent, a settings request may go on with type 0 when that
        // intent exists; otherwise the flow stops here.
        if (info.getIntent(UpdateOptions.newBuilder(updateType).build()) == null) {
            if (!fromSettings || info.getIntent(UpdateOptions.newBuilder(0).build()) == null) {
                AdLog.decode(new byte[]{}, new byte[]{});
                AdLog.decode(new byte[]{}, new byte[]{});
                try {
                    // Reads the intent set for the chosen type, using the nonblocking key for type
                    // 0 and the blocking key otherwise, with an empty set when the key is absent.
                    UpdateOptions options = UpdateOptions.newBuilder(updateType).build();
                    HashMap intents = info.intents;
                    Set entities;
                    if (options.updateType == 0) {
                        entities = (Set) intents.get("nonblocking.intent");
                        if (entities == null) {
                            entities = new HashSet<>();
                        }
                    } else {
                        entities = (Set) intents.get("blocking.intent");
                        if (entities == null) {
                            entities = new HashSet<>();
                        }
                    }
                    String.valueOf(entities);
                } catch (Throwable unused) {
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 3) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(message, charset);
                }
                UpdateCoordinator.notifyNotStarted(callback);
                return;
            }
            // Reached only by a settings request whose type-1 intent is missing but whose type-0
            // intent exists, so the flow continues as non-blocking.
            updateType = 0;
        }
        // A finishing or destroyed activity stops the flow before any listener is registered or
        // intent launched.
        if (activity.isFinishing() || activity.isDestroyed()) {
            byte[] message = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 31) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                message[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            UpdateCoordinator.notifyNotStarted(callback);
            return;
        }
        // A null manager skips both registration and launch and falls to the shared
        // notifyNotStarted after the labeled block.
        PlayCoreManager playCoreManager = owner.updateManager;
        launchFlow:
        {
            if (playCoreManager != null) {
                // Doing the null check and assignment under owner.lock means two successes running
                // together cannot both see null and both register a listener here.
                synchronized (owner.lock) {
                    if (owner.listener == null) {
                        UpdateStateListener listener = new UpdateStateListener(owner);
                        owner.listener = listener;
                        playCoreManager.registerListener(listener);
                    }
                }
                try {
                    UpdateOptions options = UpdateOptions.newBuilder(updateType).build();
                    // No intent for the type, or one already launched, breaks out to the shared
                    // end. intentLaunched is set before the launch, so the same info cannot start
                    // the flow twice.
                    if (info.getIntent(options) == null || info.intentLaunched) {
                        break launchFlow;
                    }
                    info.intentLaunched = true;
                    // Request code 21933 marks this launch in the result the activity receives.
                    activity.startIntentSenderForResult(info.getIntent(options).getIntentSender(), 21933, null, 0, 0, 0, null);
                } catch (Throwable unused2) {
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 41) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(message, charset);
                    break launchFlow;
                }
                // After a successful launch, running in the callback's flow state is set to false
                // and the method returns without calling notifyNotStarted; any error in this step
                // also just returns.
                try {
                    ((UpdateFlowState) callback.state).running.set(false);
                    UpdateFlowState flowState = UpdateFlowState.INSTANCE;
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 42) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(message, charset);
                    return;
                } catch (Throwable unused3) {
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 32) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(message, charset);
                    return;
                }
            }
        }
        // Shared end for a null manager, a missing or already launched intent, or a failed launch.
        byte[] message = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 39) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(message, charset);
        UpdateCoordinator.notifyNotStarted(callback);
    }
}
