/*
 * Supplies a value on demand, chosen by kind. Kind 0 groups the entries of a GroupedEntries by key
 * into a MultiValueMap. Any other kind returns the file for the ad-quality data store under the
 * app's files directory. Each call builds a new result.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class LazyStoreFactory implements ZeroArgFunction {
    public final int kind;
    public final Object source;

    public LazyStoreFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Object value = this.source;
        switch (currentKind) {
            case 0:
                ArrayList entries = ((GroupedEntries) value).entries;
                KeyArray keyArray = new KeyArray(entries.size());
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    KeyedEntry entry = (KeyedEntry) entries.get(index);
                    int key = entry.key;
                    Object grouped = entry;
                    Object qualifier = entry.qualifier;
                    // An entry with a qualifier is keyed by its key and qualifier together, so
                    // equal keys with different qualifiers land in different slots; without a
                    // qualifier, the boxed int is the key.
                    Object mapKey = qualifier != null ? new QualifiedKey(key, entry.qualifier) : Integer.valueOf(key);
                    int slot = keyArray.indexOf(mapKey);
                    boolean missing = false;
                    if (slot < 0) {
                        missing = true;
                    }
                    Object existing = missing ? null : keyArray.values[slot];
                    // The first entry for a key is stored on its own. A second entry turns the
                    // slot into a two-item ValueList, and later entries are appended to it.
                    // Example: keys 5, 5, 7 give 5 → [first, second] and 7 → third.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList valueList = (ValueList) existing;
                            valueList.add(grouped);
                            grouped = valueList;
                        } else {
                            Object[] emptyObjects = EmptyArrays.OBJECTS;
                            ValueList valueList2 = new ValueList(2);
                            valueList2.add(existing);
                            valueList2.add(grouped);
                            grouped = valueList2;
                        }
                    }
                    // A negative slot encodes the insertion point of a missing key.
                    if (missing) {
                        int insertAt = ~slot;
                        keyArray.keys[insertAt] = mapKey;
                        keyArray.values[insertAt] = grouped;
                    } else {
                        keyArray.values[slot] = grouped;
                    }
                }
                return new MultiValueMap(keyArray);
            default:
                Context context = (Context) value;
                context.getClass();
                // Uses the application context, so the path does not depend on which Context was
                // passed in.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + "ad_quality_data.pb");
        }
    }
}
