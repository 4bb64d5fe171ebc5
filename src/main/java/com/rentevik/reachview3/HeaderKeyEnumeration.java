/*
 * Presents a read-only JSON object as a flat run of alternating key and value positions. It uses a
 * key list taken once at construction, so positions map to keys in a fixed order.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class HeaderKeyEnumeration extends AbstractJsonEnumeration {

    public final List<String> keys;
    public int cursor;
    public final int entryCount;
    public final ReadOnlyJsonObject map;

    public HeaderKeyEnumeration(ParseContext parseContext, ReadOnlyJsonObject map) {

        super(parseContext, map, null, null, 12);
        this.map = map;
        this.keys = CollectionJoiner.copyOf(map.keySet());
        // Each key covers two positions; with 3 keys, nextIndex returns 0 through 5 and then -1.
        this.entryCount = keys.size() * 2;
        this.cursor = -1;
    }

    @Override
    public int nextIndex(ValueDescriptor descriptor) {
        if (cursor < entryCount - 1) {
            return ++cursor;
        }

        return -1;
    }

    // even positions yield the key itself, odd positions the value stored under it
    @Override
    public JsonValue findValue(String key) {
        if (cursor % 2 == 0) {
            return key == null ? JsonNull.INSTANCE : new JsonString(key, true);
        }
        return CollectionJoiner.lookup(map, key);
    }

    @Override
    public void skip(ValueDescriptor descriptor) {

    }

    @Override
    public String getKey(ValueDescriptor descriptor, int i) {

        // Positions 2i and 2i+1 share key i, so position 5 maps to the third key.
        int keyIndex = i / 2;
        return keys.get(keyIndex);
    }

    @Override
    public JsonValue getFields() {
        return map;
    }

    @Override
    public ReadOnlyJsonObject getMap() {
        return map;
    }
}
