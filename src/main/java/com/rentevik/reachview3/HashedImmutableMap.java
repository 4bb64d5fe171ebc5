/*
 * Implements an immutable map whose entries sit in one flat array of alternating keys and values.
 * An optional open-addressing hash table of array positions is used for lookup. get walks that
 * table with linear probing from the smeared hash of the key, while a one-entry map skips the
 * table and compares its single key directly. Construction only stores the three fields, so the
 * caller must supply a table already consistent with the array.
 */
package com.rentevik.reachview3;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashedImmutableMap<K, V> extends ImmutableMapBase<K, V> {

    /**
     * With a null table and zero entries, get returns null for every key and size is 0.
     */
    public static final ImmutableMapBase<Object, Object> UNINITIALIZED_EMPTY_MAP
            = new HashedImmutableMap<>(null, new Object[0], 0);
    /*
     * keysAndValues alternates keys and values for each entry in the map. The logical entry i is
     * keysAndValues[2 * i] and keysAndValues[2 * i + 1].
     */
    public final transient Object[] alternatingKeysAndValues;
    /**
     * Holds a byte[], short[] or int[] of even positions into the key-value array, where an
     * all-ones slot (255, 65535 or -1) marks it empty. get uses length minus one as a mask, so the
     * length must be a power of two with at least one empty slot, or probing for a missing key
     * never ends.
     */
    public final transient Object hashTable;
    // number of entries in the map
    public final transient int entryCount;

    public HashedImmutableMap(
            Object hashTable, Object[] alternatingKeysAndValues, int entryCount) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    /**
     * conflictingKeysIndex is the even position of the existing key, and flipping its low bit
     * reaches that key's value. The builder's initial capacity of 39 is the length of the fixed
     * text: 32 for the prefix, 5 for " and " and 1 for each "=".
     */
    public static IllegalArgumentException duplicateKeyException(
            Object key, Object value, Object[] keysAndValues, int conflictingKeysIndex) {
        String keyString = String.valueOf(key);
        String valueString = String.valueOf(value);
        String conflictingKeyString = String.valueOf(keysAndValues[conflictingKeysIndex]);
        String conflictingValueString = String.valueOf(keysAndValues[conflictingKeysIndex ^ 1]);
        return new IllegalArgumentException((new StringBuilder(39 + keyString.length()
                + valueString.length() + conflictingKeyString.length() + conflictingValueString.length())).append("Multiple entries with same key: ").append(keyString).append("=").append(valueString).append(" and ").append(conflictingKeyString).append("=").append(conflictingValueString).toString());
    }

    @Override
    @NullableDecl
    public final V get(@NullableDecl Object key) {
        Object hashtable = this.hashTable;
        Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        int entryCount = this.entryCount;

        int mask;
        if (key == null) {
            return null;
        } else if (entryCount == 1) {
            return alternatingKeysAndValues[0].equals(key) ? (V) alternatingKeysAndValues[1] : null;
        } else if (hashtable == null) {
            return null;
        } else {
            int mask2;
            int index2;
            if (hashtable instanceof byte[]) {
                byte[] byteTable = (byte[]) hashtable;
                mask = byteTable.length - 1;
                mask2 = CollectionUtils.smear(key.hashCode());
                while (true) {
                    // Masking wraps the probe to the table start. For example, with 8 slots (mask
                    // 7), a smeared hash of 13 starts at slot 5, then tries 6, 7 and 0.
                    mask2 &= mask;
                    // The & 255 turns the signed byte into 0..255, so a stored -1 reads as the 255
                    // empty marker.
                    index2 = byteTable[mask2] & 255;
                    if (index2 == 255) {
                        return null;
                    }

                    if (alternatingKeysAndValues[index2].equals(key)) {
                        return (V) alternatingKeysAndValues[index2 ^ 1];
                    }
                    ++mask2;
                }
            } else if (hashtable instanceof short[]) {
                short[] shortTable = (short[]) hashtable;
                mask = shortTable.length - 1;
                mask2 = CollectionUtils.smear(key.hashCode());

                while (true) {
                    mask2 &= mask;
                    index2 = shortTable[mask2] & '\uffff';
                    if (index2 == '\uffff') {
                        return null;
                    }

                    if (alternatingKeysAndValues[index2].equals(key)) {
                        return (V) alternatingKeysAndValues[index2 ^ 1];
                    }
                    ++mask2;
                }
            } else {
                int[] intTable = (int[]) hashtable;
                mask = intTable.length - 1;
                mask2 = CollectionUtils.smear(key.hashCode());

                while (true) {
                    mask2 &= mask;
                    index2 = intTable[mask2];
                    if (index2 == -1) {
                        return null;
                    }

                    if (alternatingKeysAndValues[index2].equals(key)) {
                        return (V) alternatingKeysAndValues[index2 ^ 1];
                    }
                    ++mask2;
                }
            }
        }
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
