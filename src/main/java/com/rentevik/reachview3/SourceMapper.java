/*
 * Maps each action to a single-item result that pairs the action with the value the source reducer
 * returns for it.
 */
package com.rentevik.reachview3;

public final class SourceMapper<T, R> implements Mapper {
    public final ReducerBase source;

    public SourceMapper(ReducerBase reducerBase) {
        this.source = reducerBase;
    }

    @Override
    public Object apply(Object obj) {
        Action2 it = (Action2) obj;
        return ActionResult.just(new Pair2(it, this.source.reduce(it)));
    }
}
