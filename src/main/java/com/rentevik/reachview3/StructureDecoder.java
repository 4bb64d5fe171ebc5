package com.rentevik.reachview3;

/**
 * kotlinx.serialization's CompositeDecoder as GridProjData's serializer reads a structure: either
 * every element in order (decodeSequentially) or by the index of each element that comes, until
 * -1. updateSerializableElement reads an element again over its earlier value.
 */
public interface StructureDecoder {
    boolean decodeSequentially();

    int decodeElementIndex(ValueDescriptor descriptor);

    String decodeStringElement(ValueDescriptor descriptor, int index);

    <T> T decodeSerializableElement(ValueDescriptor descriptor, int index, ValueSerializer<T> serializer);

    <T> T updateSerializableElement(ValueDescriptor descriptor, int index, ValueSerializer<T> serializer, T previousValue);

    void endStructure(ValueDescriptor descriptor);
}
