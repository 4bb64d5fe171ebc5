package com.rentevik.reachview3;

/**
 * kotlinx.serialization's Decoder as GridProjData's serializer reads from it.
 */
public interface ValueDecoder {
    StructureDecoder beginStructure(ValueDescriptor descriptor);
}
