package com.rentevik.reachview3;

/**
 * kotlinx.serialization's CompositeDecoder as GridFullData's serializer reads a structure: either
 * every element in order (decodeSequentially) or by the index of each element that comes, until
 * -1.
 */
public interface CompositeDecoder {
    boolean decodeSequentially();

    int decodeElementIndex(SerialDescriptor descriptor);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);
}
