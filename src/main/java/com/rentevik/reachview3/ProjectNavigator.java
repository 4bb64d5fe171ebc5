package com.rentevik.reachview3;

/**
 * Shows or hides the tab content laid over the map (the main activity). While a project is open
 * on the map, or one of its map panels is up, the overlay is hidden so the map shows.
 */
public interface ProjectNavigator {
    void showOverlay();

    void hideOverlay();

    /** A survey opened on the map. */
    default void openSurvey() {
        hideOverlay();
    }

    /** The survey's collector or stakeout panel is up again: as those panels do, the map shows. */
    default void closeSurvey() {
        hideOverlay();
    }

    /** A map panel's state was created. */
    default void onStateCreated() {
        hideOverlay();
    }

    /** A follow-distance panel was created. */
    default void reset() {
        hideOverlay();
    }
}
