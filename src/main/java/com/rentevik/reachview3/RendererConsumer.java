package com.rentevik.reachview3;

/**
 * Hands each state a stream emits to a screen's render function.
 */
public final class RendererConsumer implements Consumer<Object> {
    private final Transform render;

    public RendererConsumer(Transform render) {
        this.render = render;
    }

    @Override
    public void accept(Object state) {
        render.invoke(state);
    }
}
