package com.rentevik.reachview3;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to {@code arraySize} entries in a list sorted by key and puts the
 * remaining entries into an overflow tree map.
 */
@SuppressWarnings("unchecked")
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static <FieldDescriptorType extends FieldDescriptor<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newFieldMap(int arraySize) {
        // arraySize sets how many entries stay in the sorted list before new ones spill into the
        // overflow map.
        return new FieldMap(arraySize);
    }

    public static void ensureMutable(SmallSortedMap map) {
        map.checkMutable();
    }

    /** List for storing the individual entries in the map sorted by key. */
    public List<SortedMapEntry> entryList;

    /** Entries that do not fit into the entry list. */
    public Map<K, V> overflowMap;

    /** Descending view of the overflow entries. */
    public Map<K, V> descendingOverflowMap;

    /**
     * Upper bound on entryList size. Every key in entryList sorts before every key in the overflow
     * map.
     */
    public final int arraySize;

    public boolean isImmutable;

    /** Map entry set view implementation. */
    public volatile EntrySet entrySetView;

    /**
     * Starts with empty placeholders, and the real containers are allocated on first insert. The
     * marker argument is not used.
     */
    public SmallSortedMap(int arraySize, FieldMap marker) {
        this.arraySize = arraySize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    /** Make this map immutable from this point forward. */
    public void makeImmutable() {
        if (!isImmutable) {
            // Only the overflow maps are wrapped. The entry list stays as it is, and its mutators
            // are blocked by checkMutable.
            overflowMap =
                    overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowMap);
            descendingOverflowMap =
                    descendingOverflowMap.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(descendingOverflowMap);
            isImmutable = true;
        }
    }

    /** @return The number of entries in the entry array. */
    public final int getEntryCount() {
        return entryList.size();
    }

    /**
     * @return An entry at the given index in the entry array.
     */
    public final Map.Entry<K, V> getEntryAt(int index) {
        return entryList.get(index);
    }

    /** @return An iterable over the overflow entries. */
    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        // Returns a shared empty iterable so an empty overflow map needs no entry set.
        return (overflowMap.isEmpty())
                ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterables.ITERABLE
                : overflowMap.entrySet();
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // Swaps the empty placeholder for a TreeMap and keeps descendingOverflowMap as its view.
        // All overflow writes go through here.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            TreeMap<K, V> treeMap = new TreeMap<>();
            overflowMap = treeMap;
            descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap<K, V>) overflowMap;
    }

    @Override
    public int size() {
        return entryList.size() + overflowMap.size();
    }

    @Override
    public boolean containsKey(Object key) {
        // Keys must be comparable with K; a key of another type throws ClassCastException.
        Comparable<K> comparableKey = (Comparable<K>) key;
        return binarySearchKey((K) comparableKey) >= 0 || overflowMap.containsKey(comparableKey);
    }

    @Override
    public V get(Object key) {
        Comparable<K> comparableKey = (Comparable<K>) key;
        int index = binarySearchKey((K) comparableKey);
        if (index >= 0) {
            return (V) entryList.get(index).value;
        }
        return overflowMap.get(comparableKey);
    }

    @Override
    public V put(K key, V value) {
        return putInternal(key, value);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySet(this, null);
        }
        return entrySetView;
    }

    public final V putInternal(K key, V value) {
        checkMutable();
        int index = binarySearchKey(key);
        if (index >= 0) {
            // Replace the value of the existing entry.
            SortedMapEntry entry = entryList.get(index);
            // The existing entry is updated in place, so the list position and the array/overflow
            // split stay unchanged.
            entry.map.checkMutable();
            Object oldValue = entry.value;
            entry.value = value;
            return (V) oldValue;
        }

        checkMutable();
        // The list is allocated with capacity arraySize on the first real insert.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<SortedMapEntry>(arraySize);
        }

        // Decodes the binary search result. For example, -3 means insert at index 2.
        int insertionPoint = -(index + 1);
        // The key sorts after every entry in a full list, so it belongs in the overflow map.
        if (insertionPoint >= arraySize) {
            // Put directly in overflow.
            return getOverflowMap().put(key, value);
        }

        // Insert the new entry into the array.
        if (entryList.size() == arraySize) {
            // Shift the last entry to overflow.
            SortedMapEntry lastEntryInArray = entryList.remove(arraySize - 1);
            ((SortedMap) getOverflowMap()).put(lastEntryInArray.key, lastEntryInArray.value);
        }
        // Inserting at the search position keeps the list sorted.
        entryList.add(insertionPoint, new SortedMapEntry(this, key, value));
        return null;
    }

    /**
     * Performs a binary search for the given key in the entry list.
     *
     * @return If the key is found, its index in the entry list. Otherwise, {@code -(i + 1)},
     * where {@code i} is the index at which the key should be inserted into the list.
     */
    public final int binarySearchKey(K key) {
        // Returns a key's list index, or -(insertion point + 1) if it is absent.
        int left = 0;
        int right = entryList.size() - 1;

        // Check the right-most element first, for keys that arrive in sorted order.
        if (right >= 0) {
            // Fast path for keys that arrive in ascending order. With 4 entries, a larger key
            // returns -5, meaning insert at 4.
            int cmp = key.compareTo((K) entryList.get(right).key);
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo((K) entryList.get(mid).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmallSortedMap)) {
            return super.equals(object);
        }
        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) object;

        // Short-circuit the size check the cheap way.
        int size = size();
        if (size != other.size()) {
            return false;
        }

        // Different splits between array and overflow: compare the entry sets.
        int entryCount = getEntryCount();
        if (entryCount != other.getEntryCount()) {
            return entrySet().equals(other.entrySet());
        }

        // Compare the entries in the array.
        for (int i = 0; i < entryCount; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }

        // Compare the overflow entries, if there are any.
        if (entryCount != size) {
            return overflowMap.equals(other.overflowMap);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Sum of entry hashes, matching the Map contract, so equal maps hash alike whatever their
        // split.
        int h = 0;
        // Include the hash code of all the entries in the array.
        int entryCount = getEntryCount();
        for (int i = 0; i < entryCount; i++) {
            h += entryList.get(i).hashCode();
        }
        // Include the hash code of all the overflow entries.
        return overflowMap.size() > 0 ? h + overflowMap.hashCode() : h;
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        Comparable<K> comparableKey = (Comparable<K>) key;
        int index = binarySearchKey((K) comparableKey);
        if (index >= 0) {
            // Removing from the list pulls an overflow entry back, so the list stays full while
            // overflow is non-empty.
            return removeArrayEntryAt(index);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(comparableKey);
    }

    /** Removes the entry at the given index in the entry list and returns its value. */
    public final V removeArrayEntryAt(int index) {
        checkMutable();
        V removed = (V) entryList.remove(index).value;

        if (!overflowMap.isEmpty()) {
            // Shift the first entry in the overflow to be the last entry in the array.
            Iterator<Map.Entry<K, V>> iterator = getOverflowMap().entrySet().iterator();
            entryList.add(new SortedMapEntry(this, iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    public final void checkMutable() {
        // Every mutator checks this flag before changing anything.
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
