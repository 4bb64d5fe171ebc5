package com.rentevik.reachview3;

/**
 * kotlinx.serialization's generated serializer as GridFullData's is written: reads one value from
 * a decoder and lists the serializers of its elements and type parameters.
 */
public interface GeneratedSerializer<T> extends KSerializer<T> {
    @Override
    SerialDescriptor getDescriptor();

    Object deserialize(Decoder decoder);

    KSerializer<?>[] childSerializers();

    KSerializer<?>[] typeParametersSerializers();
}
