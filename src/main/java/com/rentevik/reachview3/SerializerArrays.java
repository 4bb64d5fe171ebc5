package com.rentevik.reachview3;

/**
 * The serializers of a class without type parameters: none.
 */
public final class SerializerArrays {
    public static final ValueSerializer<?>[] EMPTY = new ValueSerializer<?>[0];
}
