/*
 * Adapts a Consumer1 to Consumer: accept passes the object to mapper.invoke and drops the result.
 */
package com.rentevik.reachview3;

public final class ConsumerAdapter4 implements Consumer {
    public final Consumer1 mapper;
    public ConsumerAdapter4(final Consumer1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(final Object o) {
        this.mapper.invoke(o);
    }
}
