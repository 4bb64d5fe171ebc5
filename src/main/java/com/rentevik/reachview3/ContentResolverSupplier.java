/*
 * Reads the value for uri from the owner's content resolver on every get call, caching nothing;
 * the owner's context must already be set.
 */
package com.rentevik.reachview3;

public final class ContentResolverSupplier implements ValueSource {

    public final ContextHolder owner;

    public final String uri;

    public ContentResolverSupplier(ContextHolder holder, String str) {
        this.owner = holder;
        this.uri = str;
    }

    @Override
    public final Object get() {
        ContextHolder holder = this.owner;
        String str = this.uri;
        return ContentResolverReader.read(holder.context.getContentResolver(), str);
    }
}
