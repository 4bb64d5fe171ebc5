package com.rentevik.reachview3;

/**
 * kotlinx.serialization's SerialDescriptor under the name GridFullData's serializer uses.
 */
public interface SerialDescriptor extends ValueDescriptor {
}
