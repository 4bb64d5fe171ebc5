package com.rentevik.reachview3;

public interface SelectionListener {

    /**
     * Callback that receives the MapPresenter involved in the selection.
     */
    void onSelected(MapPresenter mapController);

}
