/*
 * Stateless mapper that turns a pair into LocationAction.InfoLoaded, taking the first element as
 * primary state and the second as secondary state.
 */
package com.rentevik.reachview3;

public final class LocationStateMapper<T, R> implements Mapper {
    public static final LocationStateMapper INSTANCE = new LocationStateMapper();

    @Override
    public Object apply(Object obj) {
        Pair2 it = (Pair2) obj;
        return new LocationAction.InfoLoaded((PrimaryState) it.first, (SecondaryState) it.second);
    }
}
