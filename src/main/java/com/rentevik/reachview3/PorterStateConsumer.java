package com.rentevik.reachview3;

/**
 * Hands each state of the import sheet's view model to the sheet's state handler.
 */
public final class PorterStateConsumer implements Consumer<Object> {
    public final PorterStateHandler handler;

    public PorterStateConsumer(PorterStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object state) {
        handler.render((PorterState) state);
    }
}
