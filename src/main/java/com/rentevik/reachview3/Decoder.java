package com.rentevik.reachview3;

/**
 * kotlinx.serialization's Decoder as GridFullData's serializer reads from it.
 */
public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
