/*
 * Returns a new RouteSource with no constructor arguments on each call to n, after casting the
 * receiver to gw3 and the second argument to zv3.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory07 extends ub3 implements bb3 {
    public static final DefinitionFactory07 INSTANCE = new DefinitionFactory07();

    public DefinitionFactory07() {
        super(2);
    }

    @Override
    public Object n(Object $noName_1, Object it) {
        gw3 $receiver = (gw3) $noName_1;
        zv3 $noName_02 = (zv3) it;
        return new RouteSource();
    }
}
