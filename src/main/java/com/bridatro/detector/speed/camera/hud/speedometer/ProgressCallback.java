package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * Callback for a task's progress, result, failure and cancellation; onStart and onStop default to
 * no-ops, and onFailure may throw MalformedContentException.
 */
public interface ProgressCallback {
    void onProgress(int current, long max);

    default void onStart() {
    }

    default void onStop() {
    }

    void onResult(Event event, Status2 status);

    void onFailure(Payload response) throws MalformedContentException;

    void onCancel();
}
