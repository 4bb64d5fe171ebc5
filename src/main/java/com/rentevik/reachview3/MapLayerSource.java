/*
 * Empty interface typed by a Mapbox Layer subclass; it declares no members.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.style.layers.Layer;

public interface MapLayerSource<L extends Layer> {
}
