/*
 * Connects an Android CancellationSignal to a ResultCompleter, so that cancelling the signal
 * completes the completer with a null result.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final ResultCompleter completer;

    public CancelListener(ResultCompleter completer) {
        this.completer = completer;
    }

    @Override
    public final void onCancel() {
        completer.complete(null);
    }
}
