/*
 * Function object bound to a CoordinateSystemListFragment. invoke casts its argument to ErrorType
 * and passes it, with the bound fragment, to the static postLoadState, then returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ToolBarIconStateConsumer extends FunctionReference implements Transform {
    public ToolBarIconStateConsumer(CoordinateSystemListFragment coordinateSystemListFragment) {
        super(1, coordinateSystemListFragment, CoordinateSystemListFragment.class, "mapQueryToButton", "mapQueryToButton(Lcom/rentevik/reachview3/entities/survey/ToolBarIconState;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ErrorType argument throws ClassCastException before the fragment is called.
        ErrorType state = (ErrorType) o;
        CoordinateSystemListFragment.postLoadState((CoordinateSystemListFragment) this.receiver, state);
        return Unit.INSTANCE;
    }
}
