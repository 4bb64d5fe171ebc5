/*
 * Maps any input, null included, to IOConfigEvent.ClearAll.instance; INSTANCE is one stateless
 * shared mapper.
 */
package com.rentevik.reachview3;

public final class UnitToStateMapper<T, R> implements s03 {
    public static final UnitToStateMapper INSTANCE = new UnitToStateMapper<>();

    @Override
    public Object apply(Object value) {
        return IOConfigEvent.ClearAll.instance;
    }
}
