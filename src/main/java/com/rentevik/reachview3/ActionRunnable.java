/*
 * Runs the wrapped action by passing its val$a value to t73.o.
 */
package com.rentevik.reachview3;

public class ActionRunnable implements Runnable {

    public final t73$a action;

    public ActionRunnable(t73$a action) {
        this.action = action;
    }

    @Override
    public void run() {
        t73.o(action.val$a);
    }
}
