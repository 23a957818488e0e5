/*
 * Holds a float as snapshot state. Values live in a chain of FloatRecords headed by next. Reads
 * resolve the record visible to the current snapshot through SnapshotManager.readable. Writes take
 * a writable record under SnapshotManager.LOCK and then report the write. Records with different
 * values never merge.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public abstract class MutableFloatHolder extends StateObjectBase implements SnapshotMutable, FloatStateHolder, MutableValue {
    public static final int $stable = 0;
    private FloatRecord next;

    public MutableFloatHolder(float f) {
        SnapshotHandle snapshot = SnapshotManager.currentSnapshot();
        FloatRecord record = new FloatRecord(snapshot.getId(), f);
        // Outside the global snapshot, a second record with id 1 and the same initial value is
        // chained behind the snapshot's own record.
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            record.next = new FloatRecord(1L, f);
        }
        this.next = record;
    }

    @Override
    public final StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        // Merging succeeds only when the current and applied values are equal, returning current;
        // otherwise null means no merge.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final MutationPolicy policy() {
        return EqualityPolicy.INSTANCE;
    }

    @Override
    public final StateRecord prependStateRecord() {
        return this.next;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(readFloat());
    }

    @Override
    public final void setFirstRecord(StateRecord record) {
        this.next = (FloatRecord) record;
    }

    public final float readFloat() {
        return ((FloatRecord) SnapshotManager.readable(this.next, this)).value;
    }

    public final void writeFloat(float f) {
        FloatRecord current = (FloatRecord) SnapshotManager.currentRecord(this.next);
        // Writing the value already visible does nothing, so equal writes create no record and
        // send no notification.
        if (current.value == f) {
            return;
        }
        FloatRecord first = this.next;
        SnapshotHandle snapshot;
        // Reading the snapshot and taking the writable record happen in one locked step;
        // notifyWrite runs only after the lock is released.
        synchronized (SnapshotManager.LOCK) {
            snapshot = SnapshotManager.currentSnapshot();
            ((FloatRecord) SnapshotManager.writableRecord(first, this, snapshot, current)).value = f;
        }
        SnapshotManager.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        writeFloat(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotManager.currentRecord(this.next)).value + ")@" + hashCode();
    }
}
