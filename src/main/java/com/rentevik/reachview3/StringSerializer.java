/*
 * Describes the String type to serialization through one shared instance whose static descriptor
 * is a primitive named kotlin.String.
 */
package com.rentevik.reachview3;

/**
 * kotlinx.serialization's serializer of a String.
 */
public final class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final ValueDescriptor descriptor = new GeneratedDescriptor("kotlin.String", null, 0, ValueKind.PRIMITIVE);

    @Override
    public ValueDescriptor getDescriptor() {
        return descriptor;
    }
}
