package com.rentevik.reachview3;

/**
 * kotlinx.serialization's KSerializer as the app's serializer copies see one another: the
 * descriptor of what it reads.
 */
public interface ValueSerializer<T> {
    ValueDescriptor getDescriptor();
}
