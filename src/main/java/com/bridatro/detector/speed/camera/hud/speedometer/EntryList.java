/*
 * Message holding a list of ListEntry values plus a name, a label and a kind. Name and label
 * record their presence in bitField0_ (bit 1 and bit 2), so hasName and hasLabel can tell an
 * explicit empty string from an unset one. The entries list starts as the shared
 * EmptyObjectList.EMPTY, and each mutator first calls ensureEntriesMutable, which swaps in a
 * mutable copy; clearEntries puts the shared empty list back. DEFAULT_INSTANCE, registered at
 * class load, backs newBuilder and dispatch.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EntryList extends ProtoMessageBase {
    private static final EntryList DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_;
    /**
     * Shared across instances until the first mutation copies it.
     */
    private ObjectList entries_ = EmptyObjectList.EMPTY;
    private String name_ = "";
    private String label_ = "";

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        ProtoMessageBase.registerDefault(EntryList.class, entryList);
    }

    public static ScopedFactory newBuilder() {
        return (ScopedFactory) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Seeds a builder from the default instance and then merges entryList's fields into it.
     */
    public static ScopedFactory newBuilder(EntryList entryList) {
        CollectionAdder builder = DEFAULT_INSTANCE.createBuilder();
        builder.merge(entryList);
        return (ScopedFactory) builder;
    }

    public final void setEntry(int i, ListEntry listEntry) {
        ensureEntriesMutable();
        this.entries_.set(i, listEntry);
    }

    public final void addEntry(ListEntry listEntry) {
        ensureEntriesMutable();
        this.entries_.add(listEntry);
    }

    public final void addAllEntries(ArrayList arrayList) {
        ensureEntriesMutable();
        CollectionAdder.addAll(arrayList, this.entries_);
    }

    /**
     * Drops the reference instead of clearing the list, so a later add makes a fresh mutable copy.
     */
    public final void clearEntries() {
        this.entries_ = EmptyObjectList.EMPTY;
    }

    public final void setName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 2;
        this.label_ = str;
    }

    // Replaces the entry list with a mutable copy before it is changed.
    public final void ensureEntriesMutable() {
        ObjectList objectList = this.entries_;
        if (((MutabilityFlag) objectList).isMutable) {
            return;
        }
        this.entries_ = ListCopier.mutableCopy(objectList);
    }

    // Returns the message part requested by index, or null for unknown indexes.
    @Override
    public final Object dispatch(int i) {
        // Indexes are one-based: 3 gives the info table, 4 a new message, 5 a builder, 6 the
        // default and 7 the forClass result; any other index gives null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return i2 != 6 ? null : ProtoMessageBase.forClass(EntryList.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ScopedFactory(DEFAULT_INSTANCE);
            }
            return new EntryList();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ListEntry.class, "", "", "", FieldVerifiers.KIND});
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public final List getEntriesList() {
        return this.entries_;
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    public final ListEntry getEntry(int i) {
        return (ListEntry) this.entries_.get(i);
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }
}
