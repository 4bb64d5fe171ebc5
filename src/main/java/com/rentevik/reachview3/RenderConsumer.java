package com.rentevik.reachview3;

/**
 * Hands each state a stream emits to a screen's render function.
 */
public final class RenderConsumer implements Consumer<Object> {
    private final Transform render;

    public RenderConsumer(Transform render) {
        this.render = render;
    }

    @Override
    public void accept(Object state) {
        render.invoke(state);
    }
}
