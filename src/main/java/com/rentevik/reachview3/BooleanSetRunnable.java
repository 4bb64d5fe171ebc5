/*
 * A Runnable that passes the stored Boolean to the stored Gateway's setValue, with true as the
 * second argument, each time it runs.
 */
package com.rentevik.reachview3;

public final class BooleanSetRunnable implements Runnable {
    public final Gateway target;
    public final Boolean value;

    public BooleanSetRunnable(Gateway gateway, Boolean bool) {
        this.target = gateway;
        this.value = bool;
    }

    @Override
    public final void run() {
        this.target.setValue(this.value, true);
    }
}
