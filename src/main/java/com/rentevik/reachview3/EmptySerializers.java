package com.rentevik.reachview3;

/**
 * The serializers of a class without type parameters: none.
 */
public final class EmptySerializers {
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = new KSerializer<?>[0];
}
