/*
 * A java.util.Map built on ArrayMapBase, which keeps keys and values interleaved in one array (key
 * at 2i, value at 2i+1) beside a parallel hash array. The key, value and entry views are created
 * on first request and cached inside a single lazily made MapCollectionViews. Its callbacks read
 * and write this map's arrays directly, so changes made through a view show up in the map.
 */
package com.rentevik.reachview3;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class SimpleMap<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {
    public MapCollectionViews<K, V> delegate;

    public SimpleMap() {
    }

    public SimpleMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        MapCollectionViews<K, V> delegate =
                getDelegate();

        if (delegate.entrySet == null) {
            delegate.entrySet = delegate.new EntrySet();
        }

        return delegate.entrySet;
    }

    public final MapCollectionViews<K, V> getDelegate() {
        // Built once and reused, so every view call goes through the same callback object.
        if (delegate == null) {
            delegate = new MapCollectionViews<K, V>() {
                @Override
                public void clearMap() {
                    SimpleMap.this.clear();
                }

                @Override
                public Object getEntry(int index, int offset) {
                    // Offset 0 selects the key and offset 1 the value: index 3 with offset 1 reads
                    // array[7].
                    return SimpleMap.this.array[(index << 1) + offset];
                }

                @Override
                public Map<K, V> getMap() {
                    return SimpleMap.this;
                }

                @Override
                public int getSize() {
                    return SimpleMap.this.size;
                }

                @Override
                public int indexOfKey(Object key) {
                    return SimpleMap.this.indexOfKey(key);
                }

                @Override
                public int indexOfValue(Object value) {
                    return SimpleMap.this.indexOfValue(value);
                }

                @Override
                public void putEntry(K key, V value) {
                    SimpleMap.this.put(key, value);
                }

                @Override
                public void removeAt(int i) {
                    SimpleMap.this.removeAt(i);
                }

                @Override
                public V setValueAt(int index, V value) {
                    ArrayMapBase map = SimpleMap.this;
                    // Writes only the value slot, so the hashes, which describe keys, stay valid.
                    // For example, index 2 writes array[5] and returns what was there before.
                    int offset = (index << 1) + 1;
                    Object[] array = map.array;
                    Object old = array[offset];

                    array[offset] = value;

                    return (V) old;
                }
            };
        }
        return delegate;
    }

    @Override
    public Set<K> keySet() {
        MapCollectionViews<K, V> delegate =
                getDelegate();
        if (delegate.keySet == null) {
            delegate.keySet = delegate.new KeySet();
        }
        return delegate.keySet;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        int i = this.size;
        // Grows once up front for the worst case; keys that are already present are overwritten by
        // put, so the map can end smaller than the reserved capacity.
        ensureCapacity(map.size() + i);
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        MapCollectionViews<K, V> delegate =
                getDelegate();
        if (delegate.values == null) {
            delegate.values = delegate.new ValuesCollection();
        }
        return delegate.values;
    }

    public SimpleMap(ArrayMapBase simpleArrayMap) {
        // A null source leaves the map empty.
        if (simpleArrayMap != null) {
            int i = simpleArrayMap.size;
            ensureCapacity(this.size + i);
            if (this.size == 0) {
                if (i > 0) {
                    // Fast path when this map is empty: i entries fill i hash slots and 2i array
                    // slots, so 3 entries copy 3 hashes and 6 key and value slots. Only references
                    // are copied, into this map's own arrays.
                    System.arraycopy(simpleArrayMap.hashes, 0, this.hashes, 0, i);
                    System.arraycopy(simpleArrayMap.array, 0, this.array, 0, i << 1);
                    this.size = i;
                    return;
                }
                return;
            }
            // When this map already has entries, each pair goes through put, so hashes are placed
            // and an existing key's value is replaced.
            for (int index = 0; index < i; index++) {
                put((K) simpleArrayMap.keyAt(index), (V) simpleArrayMap.valueAt(index));
            }
        }
    }
}
