/*
 * Orders ScannedDevice values by name in reverse, because second is compared against first.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Arguments that are not ScannedDevice throw ClassCastException.
        return CollectionSizeKt.compareValues(((ScannedDevice) second).name, ((ScannedDevice) first).name);
    }
}
