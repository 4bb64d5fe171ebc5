/*
 * Presents a map entry whose values are ql1 holders as a plain Object-valued entry. The key passes
 * straight through, and setValue puts a new pm1 message into the holder returned by the wrapped
 * entry, so the map sees the change without a put.
 */
package com.rentevik.reachview3;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, ql1> entry;

    public LazyFieldEntry(Map.Entry entry, tl1 marker) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        ql1 lazyValue = this.entry.getValue();
        if (lazyValue != null) {
            ql1.d();
            throw null;
        }
        return null;
    }

    @Override
    public final Object setValue(Object obj) {
        // Only pm1 values get past this check.
        if (!(obj instanceof pm1)) {
            throw new IllegalArgumentException(
                    "LazyField now only used for MessageSet, "
                            + "and the value of MessageSet must be an instance of MessageLite");
        }
        ul1 value = this.entry.getValue();
        pm1 message = (pm1) obj;
        pm1 previousMessage = value.a;
        value.b = null;
        value.a = message;
        return previousMessage;
    }
}
