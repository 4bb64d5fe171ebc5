/*
 * A stateless function shared through INSTANCE; it wraps each point, unchanged, in a new Collected
 * action.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/** A finished point → the sheet's Collected action. */
public final class PointToAction implements Function1<CollectedPoint, Action2> {
    public static final PointToAction INSTANCE = new PointToAction();

    @Override
    public Action2 invoke(CollectedPoint point) {
        return new CollectorAction.Collected(point);
    }
}
