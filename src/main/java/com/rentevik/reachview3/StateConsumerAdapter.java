package com.rentevik.reachview3;

/**
 * Hands each state to a screen's render function.
 */
public final class StateConsumerAdapter implements ThrowingConsumer<Object> {
    public final StateRenderer renderer;

    public StateConsumerAdapter(StateRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void accept(Object state) {
        renderer.invoke(state);
    }
}
