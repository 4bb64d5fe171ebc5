package com.rentevik.reachview3;

/** Named only by DefinitionFactory39, which builds it: the constructor it calls and nothing more. */
public final class PointListPersistence {
    public final MessageSink sink;

    public PointListPersistence(MessageSink sink) {
        this.sink = sink;
    }
}
