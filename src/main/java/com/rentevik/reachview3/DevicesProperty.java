/*
 * Observable holder for the adapter's device list. After each assignment it sorts the new list
 * with NameComparator and submits the result to the owning adapter's differ.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class DevicesProperty extends ObservableDelegate {

    public final Object captured;
    public final ScannedDevicesAdapter owner;

    public DevicesProperty(Object obj, Object obj2, ScannedDevicesAdapter scannedDevicesAdapter) {
        super(obj2);
        this.captured = obj;
        this.owner = scannedDevicesAdapter;
    }

    @Override
    public void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        List newList = (List) newValue;
        List oldList = (List) oldValue;
        // The old value is not consulted; the whole new list is submitted every time.
        this.owner.differ.submitList(CollectionJoiner.sortedWith(newList, new NameComparator<>()), null);
    }
}
