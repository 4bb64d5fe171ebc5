/*
 * Maps each incoming item, cast to r83, to the single shared r83.a value and drops the item
 * itself.
 */
package com.rentevik.reachview3;

public final class UnitMapper<T, R> implements s03 {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object o) {
        r83 unit = (r83) o;
        return r83.a;
    }
}
