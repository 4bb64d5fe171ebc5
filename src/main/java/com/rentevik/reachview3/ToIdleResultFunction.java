/*
 * Stateless mapper that ignores its Unit input and returns the shared EmptyResultC result. A
 * non-Unit input fails the cast.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ToIdleResultFunction<T, R> implements Mapper {
    public static final ToIdleResultFunction INSTANCE = new ToIdleResultFunction<>();

    @Override
    public Object apply(Object o) {
        Unit unit = (Unit) o;
        return SealedResult.EmptyResultC.INSTANCE;
    }
}
