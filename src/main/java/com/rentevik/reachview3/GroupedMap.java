/*
 * Exposes contents as a map from each key to its collection of values.
 */
package com.rentevik.reachview3;

import java.util.Collection;
import java.util.Map;

public interface GroupedMap<K, V> {
    Map<K, Collection<V>> asMap();
}
