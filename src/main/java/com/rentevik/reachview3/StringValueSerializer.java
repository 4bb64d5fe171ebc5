package com.rentevik.reachview3;

/**
 * kotlinx.serialization's serializer of a String, under the name GridProjData's serializer uses.
 */
public final class StringValueSerializer implements ValueSerializer<String> {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    @Override
    public ValueDescriptor getDescriptor() {
        return StringSerializer.descriptor;
    }
}
