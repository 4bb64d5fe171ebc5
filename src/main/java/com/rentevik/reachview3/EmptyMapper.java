/*
 * Mapper that casts its input to Loadable and returns NoneOption.NONE whatever the value holds, so
 * only non-Loadable input changes the outcome by throwing.
 */
package com.rentevik.reachview3;

public final class EmptyMapper<T, R> implements Mapper {
    public static final EmptyMapper INSTANCE = new EmptyMapper<>();

    @Override
    public Object apply(Object value) {
        Loadable bosS01 = (Loadable) value;
        return NoneOption.NONE;
    }

}
