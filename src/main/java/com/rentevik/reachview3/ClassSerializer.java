package com.rentevik.reachview3;

/**
 * kotlinx.serialization's generated serializer for a class: reads one from a decoder and lists
 * the serializers of its elements and type parameters.
 */
public interface ClassSerializer<T> extends ValueSerializer<T> {
    T deserialize(ValueDecoder decoder);

    ValueSerializer<?>[] childSerializers();

    ValueSerializer<?>[] typeParametersSerializers();
}
