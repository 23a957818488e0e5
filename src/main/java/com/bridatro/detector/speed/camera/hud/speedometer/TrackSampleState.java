/*
 * Per-track state that pairs a track with its output and sample queue. Its flags are derived once
 * from the track's type and format mime type when it is built. lastFormat and sampleCount are left
 * mutable for callers to update.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

public final class TrackSampleState {

    public final Track track;
    public final TrackOutput output;
    public final SampleQueue sampleQueue;
    public final boolean isVideo;
    public final boolean hasCaptions;
    public final TrueHdBuffer trueHdBuffer;

    public EvaluationInput lastFormat;
    public int sampleCount;

    public TrackSampleState(Track track, TrackOutput output, SampleQueue sampleQueue) {
        this.track = track;
        this.output = output;
        this.sampleQueue = sampleQueue;
        int trackType = track.type;
        EvaluationInput format = track.format;
        // isVideo is true only for track type 2.
        isVideo = trackType == 2;
        hasCaptions = Objects.equals(format.mimeType, "application/x-itut-t35");
        // A TrueHdBuffer is created only for "audio/true-hd" formats, and the field is null
        // otherwise; both mime checks tolerate a null mimeType.
        trueHdBuffer =
                "audio/true-hd".equals(format.mimeType)
                        ? new TrueHdBuffer()
                        : null;
    }
}
