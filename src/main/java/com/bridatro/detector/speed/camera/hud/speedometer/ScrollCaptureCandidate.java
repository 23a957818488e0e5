/*
 * Immutable record of a capture node, its depth, its viewport bounds in window coordinates and its
 * offsets; toString lists all four fields.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ScrollCaptureCandidate {

    public final CaptureNode node;
    public final int depth;
    public final Rect2 viewportBoundsInWindow;
    public final Offsets coordinates;

    public ScrollCaptureCandidate(CaptureNode captureNode, int i, Rect2 rect2, Offsets offsets) {
        this.node = captureNode;
        this.depth = i;
        this.viewportBoundsInWindow = rect2;
        this.coordinates = offsets;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
