/*
 * Takes the next pending ad request from the AdStore it shares with other holders and starts it,
 * or runs the completion runnable when nothing is queued. Both drain methods read the store's own
 * pendingRequests list, so a removal here is seen by every other holder of the same store. The
 * same completion runnable is passed to every loadRequest call.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AdCallback implements AdCloseable {
    public final AdStore dispatcher;
    public final Runnable completion;

    public AdCallback(AdStore dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.completion = runnable;
    }

    // AdCloseable impl
    @Override
    public final AdLayoutConfig getController() {
        throw null;
    }

    @Override
    public final void drainNextRequest(AdLoader adLoader) {
        AdStore d = dispatcher;
        ArrayList<AdRequestHolder> q = d.pendingRequests;
        // XOR-decodes a string whose result is never used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < 11) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // With an empty queue there is nothing to load, so the completion runs at once instead of
        // being handed to loadRequest.
        if (q.isEmpty()) {
            completion.run();
        } else {
            // Requests leave in FIFO order from index 0, and each one is removed before
            // loadRequest is called, so it cannot be handed out a second time.
            AdRequestHolder task = q.remove(0);
            d.loadRequest(task, completion);
        }
    }

    @Override
    public final void drainNextResponse(Tracker tracker) {
        AdStore d = dispatcher;
        ArrayList<AdRequestHolder> q = d.pendingRequests;
        // XOR-decodes a string whose result is never used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < 17) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Same queue handling as drainNextRequest; the Tracker argument, like the AdLoader there,
        // is not read.
        if (q.isEmpty()) {
            completion.run();
        } else {
            AdRequestHolder task = q.remove(0);
            d.loadRequest(task, completion);
        }
    }
}
