package com.rentevik.reachview3;

/**
 * Hands each state a store emits to the screen's renderer.
 */
public final class StateConsumer implements ThrowingConsumer<Object> {
    public final StateRenderer renderer;

    public StateConsumer(StateRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void accept(Object state) {
        renderer.accept(state);
    }
}
