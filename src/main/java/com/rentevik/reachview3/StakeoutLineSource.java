package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public final class StakeoutLineSource extends GeoJsonSource {
    public StakeoutLineSource() {
        // Layers find this source by the id "stakeout line", so the id must match theirs.
        super("stakeout line");
    }
}
