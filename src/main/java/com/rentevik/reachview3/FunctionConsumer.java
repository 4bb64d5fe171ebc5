package com.rentevik.reachview3;

/**
 * Adapts a Transform to a stream item consumer; the transform's result is discarded.
 */
public final class FunctionConsumer implements ItemConsumer {
    public final Transform function;

    public FunctionConsumer(Transform transform) {
        this.function = transform;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
