/*
 * Only supplies its descriptor; INSTANCE and the static descriptor are shared by all callers.
 */
package com.rentevik.reachview3;

/**
 * kotlinx.serialization's serializer of a Long.
 */
public final class LongSerializer implements KSerializer<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * Serial name "kotlin.Long" with kind PRIMITIVE.
     */
    public static final ValueDescriptor descriptor = new GeneratedDescriptor("kotlin.Long", null, 0, ValueKind.PRIMITIVE);

    @Override
    public ValueDescriptor getDescriptor() {
        return descriptor;
    }
}
