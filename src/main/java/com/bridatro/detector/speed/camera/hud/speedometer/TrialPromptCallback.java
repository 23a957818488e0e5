package com.bridatro.detector.speed.camera.hud.speedometer;

/** What the free-trial handler (TaggedDelegate) reads: the dialog it was started from and the trials left then. */
public final class TrialPromptCallback {
    public final TrialDialog dialog;
    public final int trialsLeft;

    public TrialPromptCallback(TrialDialog dialog, int trialsLeft) {
        this.dialog = dialog;
        this.trialsLeft = trialsLeft;
    }
}
