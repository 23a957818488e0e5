/*
 * Splits text into fixed 4000-character chunks for ChunkIterator, each chunk starting at the
 * previous boundary.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class IndexSearch extends ChunkIterator {
    public IndexSearch(LogSink phenotypeProcessor, CharSequence observedData) {
        super(phenotypeProcessor, observedData);
    }

    @Override
    public final int findNextMatch(int foundMatchCount) {
        // For text of length 9000: from 0 gives 4000, from 4000 gives 8000, and from 8000 gives -1
        // because 12000 is past the end.
        int nextTargetIndex = foundMatchCount + 4000;
        return nextTargetIndex < this.text.length() ? nextTargetIndex : -1;
    }

    @Override
    public final int getStartIndex(int foundMatchCount) {
        return foundMatchCount;
    }
}
