/*
 * Builds a lookup from negative long codes to ByteSymbol values. Codes are first grouped per
 * symbol with a builder and frozen into an immutable multimap together with their total count.
 * Every code is then checked to lie in the range, and the table is inverted into a HashMap that
 * rejects a code claimed twice. Any failure throws StatusException with status 14 during class
 * initialisation.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class CodeTable {
    /**
     * Filled once by the static block and read afterwards, with one entry per code.
     */
    public static final HashMap<Long, ByteSymbol> keysByValue;

    static {
        // Codes per symbol; each symbol is named after the magnitude of its first code.
        ByteMapBuilder map = new ByteMapBuilder();
        ByteSymbol symbol = ByteSymbol.CODE_42;
        // Counts only the codes copied into non-empty lists, and becomes the size given to
        // FrozenMultimap.
        int total = 0;
        // Sixteen symbols take two codes and fifty take one, 82 codes in all. The range -82..-1
        // also holds 82 values, so when no code repeats, each value in the range belongs to
        // exactly one symbol.
        map.putAll(symbol, new Long[]{-42L, -64L});
        map.putAll(ByteSymbol.CODE_6, new Long[]{-6L, -53L});
        map.putAll(ByteSymbol.CODE_41, new Long[]{-41L, -31L});
        map.putAll(ByteSymbol.CODE_40, new Long[]{-40L, -28L});
        map.putAll(ByteSymbol.CODE_29, new Long[]{-29L, -37L});
        map.putAll(ByteSymbol.CODE_80, new Long[]{-80L, -32L});
        map.putAll(ByteSymbol.CODE_17, new Long[]{-17L, -36L});
        map.putAll(ByteSymbol.CODE_82, new Long[]{-82L, -35L});
        map.putAll(ByteSymbol.CODE_63, new Long[]{-63L, -52L});
        map.putAll(ByteSymbol.CODE_23, new Long[]{-23L, -11L});
        map.putAll(ByteSymbol.CODE_69, new Long[]{-69L, -68L});
        map.putAll(ByteSymbol.CODE_62, new Long[]{-62L, -55L});
        map.putAll(ByteSymbol.CODE_78, new Long[]{-78L, -25L});
        map.putAll(ByteSymbol.CODE_71, new Long[]{-71L, -3L});
        map.putAll(ByteSymbol.CODE_18, new Long[]{-18L, -4L});
        map.putAll(ByteSymbol.CODE_67, new Long[]{-67L, -19L});
        map.putAll(ByteSymbol.CODE_58, new Long[]{-58L});
        map.putAll(ByteSymbol.CODE_2, new Long[]{-2L});
        map.putAll(ByteSymbol.CODE_34, new Long[]{-34L});
        map.putAll(ByteSymbol.CODE_30, new Long[]{-30L});
        map.putAll(ByteSymbol.CODE_56, new Long[]{-56L});
        map.putAll(ByteSymbol.CODE_57, new Long[]{-57L});
        map.putAll(ByteSymbol.CODE_66, new Long[]{-66L});
        map.putAll(ByteSymbol.CODE_60, new Long[]{-60L});
        map.putAll(ByteSymbol.CODE_27, new Long[]{-27L});
        map.putAll(ByteSymbol.CODE_26, new Long[]{-26L});
        map.putAll(ByteSymbol.CODE_74, new Long[]{-74L});
        map.putAll(ByteSymbol.CODE_77, new Long[]{-77L});
        map.putAll(ByteSymbol.CODE_38, new Long[]{-38L});
        map.putAll(ByteSymbol.CODE_79, new Long[]{-79L});
        map.putAll(ByteSymbol.CODE_7, new Long[]{-7L});
        map.putAll(ByteSymbol.CODE_51, new Long[]{-51L});
        map.putAll(ByteSymbol.CODE_9, new Long[]{-9L});
        map.putAll(ByteSymbol.CODE_47, new Long[]{-47L});
        map.putAll(ByteSymbol.CODE_70, new Long[]{-70L});
        map.putAll(ByteSymbol.CODE_14, new Long[]{-14L});
        map.putAll(ByteSymbol.CODE_5, new Long[]{-5L});
        map.putAll(ByteSymbol.CODE_39, new Long[]{-39L});
        map.putAll(ByteSymbol.CODE_8, new Long[]{-8L});
        map.putAll(ByteSymbol.CODE_54, new Long[]{-54L});
        map.putAll(ByteSymbol.CODE_15, new Long[]{-15L});
        map.putAll(ByteSymbol.CODE_12, new Long[]{-12L});
        map.putAll(ByteSymbol.CODE_21, new Long[]{-21L});
        map.putAll(ByteSymbol.CODE_43, new Long[]{-43L});
        map.putAll(ByteSymbol.CODE_20, new Long[]{-20L});
        map.putAll(ByteSymbol.CODE_81, new Long[]{-81L});
        map.putAll(ByteSymbol.CODE_46, new Long[]{-46L});
        map.putAll(ByteSymbol.CODE_61, new Long[]{-61L});
        map.putAll(ByteSymbol.CODE_44, new Long[]{-44L});
        map.putAll(ByteSymbol.CODE_59, new Long[]{-59L});
        map.putAll(ByteSymbol.CODE_49, new Long[]{-49L});
        map.putAll(ByteSymbol.CODE_75, new Long[]{-75L});
        map.putAll(ByteSymbol.CODE_24, new Long[]{-24L});
        map.putAll(ByteSymbol.CODE_13, new Long[]{-13L});
        map.putAll(ByteSymbol.CODE_1, new Long[]{-1L});
        map.putAll(ByteSymbol.CODE_33, new Long[]{-33L});
        map.putAll(ByteSymbol.CODE_45, new Long[]{-45L});
        map.putAll(ByteSymbol.CODE_50, new Long[]{-50L});
        map.putAll(ByteSymbol.CODE_65, new Long[]{-65L});
        map.putAll(ByteSymbol.CODE_16, new Long[]{-16L});
        map.putAll(ByteSymbol.CODE_73, new Long[]{-73L});
        map.putAll(ByteSymbol.CODE_10, new Long[]{-10L});
        map.putAll(ByteSymbol.CODE_48, new Long[]{-48L});
        map.putAll(ByteSymbol.CODE_22, new Long[]{-22L});
        map.putAll(ByteSymbol.CODE_76, new Long[]{-76L});
        map.putAll(ByteSymbol.CODE_72, new Long[]{-72L});
        // A null backing map means nothing was put, and that case shares the empty singleton.
        BuilderMap builderMap = (BuilderMap) map.backingMap;
        FrozenMultimap bimap;
        if (builderMap == null) {
            bimap = EmptyFrozenMultimap.INSTANCE;
        } else {
            EntrySetView entrySet = new EntrySetView(builderMap, 0);
            if (entrySet.isEmpty()) {
                bimap = EmptyFrozenMultimap.INSTANCE;
            } else {
                int size = entrySet.map.size();
                SizedMapBuilder mapBuilder = new SizedMapBuilder(size, 19);
                for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                    Object key = entry.getKey();
                    AbstractCollection values = FrozenList.copyOf(((ValueListBuilder) entry.getValue()).build());
                    // Symbols whose list comes out empty are left out of the frozen map and add
                    // nothing to total.
                    if (!values.isEmpty()) {
                        mapBuilder.put(key, values);
                        total += values.size();
                    }
                }
                FrozenMap frozen = mapBuilder.build(true);
                bimap = new FrozenMultimap(frozen, total);
            }
        }
        // The entries view is created on first use and cached on the multimap, so the second pass
        // below reuses it.
        MultimapEntries entries = bimap.entries;
        if (entries == null) {
            entries = new MultimapEntries(bimap);
            bimap.entries = entries;
        }
        // every code has to lie within -82..-1
        Iterator iterator = entries.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // For example, -83 or 0 fails here, and the message ends with that value.
            if ((Long) entry.getValue() > -1L || (Long) entry.getValue() < -82L) {
                String valueString = String.valueOf(entry.getValue());
                String concat = TextDecoder.decode("").concat(valueString);
                throw new StatusException(concat, 14);
            }
        }
        // The inverted map is built locally and assigned only after every entry has passed.
        HashMap<Long, ByteSymbol> kvMap = new HashMap<>();
        MultimapEntries entries1 = bimap.entries;
        if (entries1 == null) {
            entries1 = new MultimapEntries(bimap);
            bimap.entries = entries1;
        }
        // inverts the table; a code may belong to one symbol only
        Iterator iterator1 = entries1.entryIterator();
        while (iterator1.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator1.next();
            ByteSymbol key = (ByteSymbol) entry.getKey();
            long value = (Long) entry.getValue();

            // If -42 were also listed under CODE_6, its second sighting would end up here and
            // throw, naming the code and both symbols.
            if (!kvMap.containsKey(value)) {
                kvMap.put(value, key);
            } else {
                String originalKeyString = String.valueOf(kvMap.get(value));
                String newKeyString = String.valueOf(key);
                // The initial capacity only sizes the buffer, and StringBuilder grows if the text
                // turns out longer.
                String concat = new StringBuilder(
                        27 + String.valueOf(value).length() + originalKeyString.length() + 5 + newKeyString.length()).append(
                        TextDecoder.decode(""))
                        .append(value)
                        .append(TextDecoder.decode(""))
                        .append(originalKeyString)
                        .append(TextDecoder.decode(""))
                        .append(newKeyString).toString();
                throw new StatusException(concat, 14);
            }
        }
        // A static initialiser cannot throw a checked exception, so StatusException is unchecked,
        // and any throw above makes class initialisation fail with ExceptionInInitializerError.
        keysByValue = kvMap;
    }
}
