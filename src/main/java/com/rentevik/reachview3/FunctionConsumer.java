package com.rentevik.reachview3;

/**
 * Adapts a Transform to ValueConsumer; the transform's result is discarded.
 */
public final class FunctionConsumer implements ValueConsumer {
    public final Transform function;

    public FunctionConsumer(Transform transform) {
        this.function = transform;
    }

    @Override
    public final void consume(Object value) {
        function.invoke(value);
    }
}
