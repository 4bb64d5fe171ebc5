/*
 * Holds a controller reference and a HashMap of integer counts keyed by MarkerIcon, which starts
 * empty.
 */
package com.rentevik.reachview3;

import java.util.HashMap;
import java.util.Map;

public class ObserverRegistry {
    public final Map<MarkerIcon, Integer> counts;
    public ImportSourceMarker controller;

    public ObserverRegistry(ImportSourceMarker controller) {
        this.counts = new HashMap();
        this.controller = controller;
    }
}
