/*
 * Callback interface with one method receiving an array of MarkerInterface2 results.
 */
package com.rentevik.reachview3;

public interface ResultsListener {
    void onResults(MarkerInterface2[] mapFeatures);
}
