/*
 * Holds one value source, fixed at construction, for subclasses or callers to read.
 */
package com.rentevik.reachview3;

public class ProviderHolder<T> {
    public final ValueSource<T> provider;

    public ProviderHolder(ValueSource<T> provider) {
        this.provider = provider;
    }
}
