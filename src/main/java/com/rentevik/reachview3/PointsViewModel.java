package com.rentevik.reachview3;

/**
 * The point editor's view model as its definition (DefinitionFactory02) builds it.
 */
public final class PointsViewModel extends PointEditorViewModel {
    public PointsViewModel(PointEvents events, PointsRepository repository, SelectedPointStore selectedPoint) {
        super(events, repository, selectedPoint);
    }
}
