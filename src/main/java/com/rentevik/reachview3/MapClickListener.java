package com.rentevik.reachview3;

/**
 * A map screen that is told which navigator shows or hides the overlay above the map.
 */
public interface MapClickListener {
    void setNavigator(ProjectNavigator navigator);
}
