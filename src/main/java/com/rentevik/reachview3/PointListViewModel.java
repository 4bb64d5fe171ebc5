package com.rentevik.reachview3;

/** Named only by DefinitionFactory27, which builds it: the constructor it calls and nothing more. */
public final class PointListViewModel {
    public final PointListSource source;
    public final PointListPersistence persistence;
    public final PointListReducer reducer;

    public PointListViewModel(PointListSource source, PointListPersistence persistence, PointListReducer reducer) {
        this.source = source;
        this.persistence = persistence;
        this.reducer = reducer;
    }
}
