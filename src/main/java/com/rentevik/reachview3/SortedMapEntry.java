/*
 * Map entry that orders itself against other entries of the same map by key alone, while equality
 * and hashing follow the general Map.Entry rules over key and value. Value changes go through the
 * owning map's mutability check.
 */
package com.rentevik.reachview3;

import java.util.Map;

/**
 * Key/value pair held in a {@link CompactSortedMap}, ordered by key.
 */
public final class SortedMapEntry implements Comparable, Map.Entry {
    public final CompactSortedMap owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(CompactSortedMap owner, Map.Entry entry) {
        // Copies the key and value out of any Map.Entry; the key must be Comparable or the cast
        // throws ClassCastException.
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    public SortedMapEntry(CompactSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(Object o) {
        // Compares by key only, so two entries with equal keys but different values compare as 0;
        // the argument must be a SortedMapEntry.
        SortedMapEntry other = (SortedMapEntry) o;
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Map.Entry, not just a SortedMapEntry, so an entry from another map type with
        // an equal key and value counts as equal.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry other = (Map.Entry) o;
        Object otherKey = other.getKey();
        if (key == null ? otherKey == null : key.equals(otherKey)) {
            Object otherValue = other.getValue();
            if (value == null ? otherValue == null : value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int keyHash = (key == null) ? 0 : key.hashCode();
        final int valueHash = (value == null) ? 0 : value.hashCode();
        // XOR of the key and value hashes, with null as 0, which is the Map.Entry rule, so the
        // hash matches other entry implementations.
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object newValue) {
        // The owner's check runs before the value is touched, so if it throws, the old value
        // stays.
        CompactSortedMap.checkMutable(owner);
        final Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
