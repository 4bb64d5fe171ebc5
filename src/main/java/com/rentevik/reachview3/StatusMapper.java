/*
 * Maps every Loadable, whatever its content, to StatusUpdate.DEFAULT.
 */
package com.rentevik.reachview3;

public final class StatusMapper<T, R> implements Mapper {
    public static final StatusMapper INSTANCE = new StatusMapper();

    @Override
    public Object apply(Object o) {
        Loadable it = (Loadable) o;
        return StatusUpdate.DEFAULT;
    }
}
