/*
 * Holds two int lists and two object lists in a protobuf-lite style message, with one shared
 * default instance made in the static block and builders created from it. Each list starts as a
 * shared immutable empty list. The addAll methods copy it into a mutable list on the first write,
 * the clear methods put the shared empty list back, and the getters return the field itself.
 * dynamicMethod maps an int code to the default instance, a builder, a new instance or the message
 * info.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;
import java.util.List;

public final class AnimalMessage
        extends ProtoMessageBase {
    private static final AnimalMessage DEFAULT_INSTANCE;
    private IntList2 firstValues;
    private ObjectList firstTags;
    private IntList2 secondValues;
    private ObjectList secondTags;

    public static PlaybackController newBuilder() {
        return (PlaybackController) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AnimalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSecondTagsCount() {
        return this.secondTags.size();
    }

    /**
     * Copy-on-write: a list that is not mutable is replaced by a mutable copy whose capacity is
     * twice its current size before anything is added; for example, 3 elements give capacity 6. A
     * list that is already mutable is appended to directly.
     */
    public final void addAllFirstValues(Iterable iterable) {
        IntList2 intList2 = this.firstValues;
        if (!((MutabilityFlag) intList2).mutable) {
            int n = intList2.size();
            this.firstValues = intList2 = ((IntListImpl) intList2).mutableCopyWithCapacity(n + n);
        }
        CollectionAdder.addAll((Iterable) iterable, intList2);
    }

    /**
     * Swaps in the shared empty list instead of emptying the current one. A list returned earlier
     * by a getter keeps its elements, and the next addAll copies again.
     */
    public final void clearFirstValues() {
        this.firstValues = IntListImpl.EMPTY;
    }

    public final void addAllSecondValues(List list) {
        IntList2 intList2 = this.secondValues;
        if (!((MutabilityFlag) intList2).mutable) {
            int n = intList2.size();
            this.secondValues = intList2 = ((IntListImpl) intList2).mutableCopyWithCapacity(n + n);
        }
        CollectionAdder.addAll(list, intList2);
    }

    public final void clearSecondValues() {
        this.secondValues = IntListImpl.EMPTY;
    }

    /**
     * The tag lists are copied with ListCopier.mutableCopy, so unlike the value lists no capacity
     * is chosen here.
     */
    public final void addAllFirstTags(ArrayList arrayList) {
        ObjectList objectList = this.firstTags;
        if (!((MutabilityFlag) objectList).mutable) {
            this.firstTags = objectList = ListCopier.mutableCopy(objectList);
        }
        CollectionAdder.addAll((Iterable) arrayList, objectList);
    }

    public final void clearFirstTags() {
        this.firstTags = EmptyObjectList.EMPTY;
    }

    public final void addAllSecondTags(Iterable iterable) {
        ObjectList objectList = this.secondTags;
        if (!((MutabilityFlag) objectList).mutable) {
            this.secondTags = objectList = ListCopier.mutableCopy(objectList);
        }
        CollectionAdder.addAll((Iterable) iterable, objectList);
    }

    public final void clearSecondTags() {
        this.secondTags = EmptyObjectList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n) {
        switch (n - 1) {
            default: {
                break;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new PlaybackController(DEFAULT_INSTANCE);
            }
            case 3: {
                return new AnimalMessage();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", StatusRecord.class, "", ValueMessage2.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objectArray);
            }
            case 6: {
                return ProtoMessageBase.getDefaultInstanceOf(AnimalMessage.class);
            }
        }
        return null;
    }

    /**
     * Returns the live field, so later appends to a mutable list show through the returned
     * reference.
     */
    public final List getFirstValuesList() {
        return this.firstValues;
    }

    public final int getFirstValuesCount() {
        return this.firstValues.size();
    }

    public final List getSecondValuesList() {
        return this.secondValues;
    }

    public final int getSecondValuesCount() {
        return this.secondValues.size();
    }

    public final ObjectList getFirstTagsList() {
        return this.firstTags;
    }

    public final int getFirstTagsCount() {
        return this.firstTags.size();
    }

    public final List getSecondTagsList() {
        return this.secondTags;
    }

    static {
        AnimalMessage animalMessage;
        // Created and registered when the class loads, so newBuilder and getDefaultInstance always
        // find an instance.
        DEFAULT_INSTANCE = animalMessage = new AnimalMessage();
        ProtoMessageBase.registerDefaultInstance(AnimalMessage.class, animalMessage);
    }

    public AnimalMessage() {
        this.firstValues = IntListImpl.EMPTY;
        this.secondValues = IntListImpl.EMPTY;
        this.firstTags = EmptyObjectList.EMPTY;
        this.secondTags = EmptyObjectList.EMPTY;
    }
}
