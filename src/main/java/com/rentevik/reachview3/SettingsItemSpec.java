package com.rentevik.reachview3;

/**
 * What a settings menu entry that opens a receiver web page supplies: its title string resource,
 * the page's route and the query within that route (null when the route alone selects the page).
 */
public interface SettingsItemSpec {
    int getTitleRes();

    String getRoute();

    String getQuery();
}
