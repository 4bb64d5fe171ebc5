/*
 * Builds a SelectedPointState from the o53 returned for the receiver under the "SelectedPoint"
 * qualifier.
 */
package com.rentevik.reachview3;

public final class SelectedPointStateFactory extends ub3 implements bb3 {
    public static final SelectedPointStateFactory INSTANCE = new SelectedPointStateFactory();

    public SelectedPointStateFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // This is the only lookup in these factories that uses the "SelectedPoint" qualifier.
        return new SelectedPointState((o53) scope.c(fc3.a(o53.class), new bw3("SelectedPoint"), null));
    }
}
