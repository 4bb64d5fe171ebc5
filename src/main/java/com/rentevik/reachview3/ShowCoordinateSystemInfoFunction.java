/*
 * A function reference bound to a CoordinateSystemListFragment: apply casts its argument to
 * NamePair, passes the fragment and that value to callShowCoordinateSystemInfo, and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ShowCoordinateSystemInfoFunction extends FunctionReference implements Transform {

    @Override
    public Object apply(Object p1) {
        NamePair authority = (NamePair) p1;
        CoordinateSystemListFragment fragment = (CoordinateSystemListFragment) this.receiver;
        CoordinateSystemListFragment.callShowCoordinateSystemInfo(fragment, authority);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1, the bound fragment, the method name and its JVM signature string.
     */
    public ShowCoordinateSystemInfoFunction(CoordinateSystemListFragment fragment) {
        super(1, fragment, CoordinateSystemListFragment.class, "showCoordinateSystemInfo",
                "showCoordinateSystemInfo(Lgeodatacore/crs/entities/Authority;)V", 0);
    }
}
