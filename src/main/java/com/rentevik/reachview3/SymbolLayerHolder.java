/*
 * Gives each instance a layer id and a source id that share one number from a static AtomicLong.
 * Concurrent constructors never get the same number, and the first instance gets 1.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.concurrent.atomic.AtomicLong;

public class SymbolLayerHolder implements MapLayerSource<SymbolLayer>{

  public static final AtomicLong idCounter = new AtomicLong(0);
  public final String layerId;
  public final String sourceId;

  public SymbolLayerHolder() {
    long id = idCounter.incrementAndGet();
    this.layerId = String.format("mapbox-android-symbol-layer-%s", id);
    this.sourceId = String.format("mapbox-android-symbol-source-%s", id);
  }
}
