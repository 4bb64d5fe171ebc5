/*
 * Extension serializer whose serialize and getSerializedSize both cast the entry key to
 * ExtensionKey and then throw NoSuchMethodError, so any call fails at runtime.
 */
package com.rentevik.reachview3;

import java.util.Map;

public final class UnsupportedExtensionSchema extends ExtensionSerializer<ExtensionHolder.ExtensionKey> {
    @Override
    public final void serialize(FieldWriter writer, Map.Entry<?, ?> entry) {
        // A key of another type fails with ClassCastException before the NoSuchMethodError is
        // reached.
        ExtensionHolder.ExtensionKey key = (ExtensionHolder.ExtensionKey) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSerializedSize(Map.Entry<?, ?> entry) {
        ExtensionHolder.ExtensionKey key = (ExtensionHolder.ExtensionKey) entry.getKey();
        throw new NoSuchMethodError();
    }
}
