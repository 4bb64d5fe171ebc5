/*
 * Abstract import event state; Initial is a field-free subclass with one shared INSTANCE.
 */
package com.rentevik.reachview3;

public abstract class ViewState implements ImportEvent {

    public static final class Initial extends ViewState {
        public static final Initial INSTANCE = new Initial();

        public Initial() {}
    }
}
