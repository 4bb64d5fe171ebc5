package com.rentevik.reachview3;

public interface SelectionListener<S> {

    /**
     * Callback that receives the MapPresenter involved in the selection (the map-ready callback:
     * S is MapPresenter; SelectableFragment keeps its listeners).
     */
    void onSelected(S mapController);

}
