/*
 * Snapshot that rejects all writes and counts references, releasing its pinned state when the
 * count reaches zero. It starts with one reference held by its creator. dispose drops that
 * reference once and closes the snapshot under the shared Snapshots lock. Nested snapshots reuse
 * its id and invalid set and combine its read observers with theirs.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ReadOnlySnapshot extends Snapshot {
    public final SuspendBlock parent;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet snapshotIdSet, SuspendBlock suspendBlock) {
        super(id, snapshotIdSet);
        this.parent = suspendBlock;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls no-ops, so the creator's reference is
        // dropped only once.
        if (!disposed) {
            release();
            disposed = true;
            synchronized (Snapshots.lock) {
                closeLocked();
            }
        }
    }

    @Override
    public final SuspendBlock getParent() {
        return this.parent;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Snapshot getPrevious() {
        return null;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        // Only the transition to exactly zero releases pinned state; an acquire after that does
        // not pin it again.
        if (remaining == 0) {
            releasePinned();
        }
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void rejectWrite(WritableRecord writableRecord) {
        LogTag logTag = Snapshots.logTag;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot createNested(SuspendBlock suspendBlock) {
        Snapshots.validateOpen(this);
        return new NestedSnapshot(this.snapshotId, this.invalid, Snapshots.mergeReadObservers(suspendBlock, this.parent, true), this);
    }
}
