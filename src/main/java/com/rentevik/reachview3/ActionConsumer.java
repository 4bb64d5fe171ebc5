/*
 * Adapts a Consumer1 to ItemConsumer by passing each accepted item to action.apply and dropping
 * its result.
 */
package com.rentevik.reachview3;

public final class ActionConsumer implements ItemConsumer {
    public final Consumer1 action;

    @Override
    public final void accept(Object t) {
        action.apply(t);
    }

    public ActionConsumer(Consumer1 action) {
        this.action = action;
    }
}
