package com.rentevik.reachview3;

/**
 * kotlinx.serialization's KSerializer under the name GridFullData's serializer uses.
 */
public interface KSerializer<T> extends ValueSerializer<T> {
}
