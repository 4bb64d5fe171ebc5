/*
 * Tells a list differ when two ScannedDevice entries are the same row, meaning an equal name, and
 * when that row's displayed contents are unchanged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

public final class DeviceDiffCallback extends ItemDiff.Callback {
    @Override
    public boolean sameContents(Object o, Object o1) {
        ScannedDevice oldItem = (ScannedDevice) o;
        ScannedDevice newItem = (ScannedDevice) o1;
        // Connection status is compared by its class only, so replacing it with another instance
        // of the same status class does not count as a change.
        return Equality2.areEqual(oldItem.address, newItem.address) && oldItem.deviceType == newItem.deviceType && Equality2.areEqual(ClassRefs.kotlinClass(oldItem.connectionStatus.getClass()), ClassRefs.kotlinClass(newItem.connectionStatus.getClass())) && oldItem.connectionType == newItem.connectionType;
    }

    @Override
    public boolean sameItems(Object o, Object o1) {
        ScannedDevice oldItem = (ScannedDevice) o;
        ScannedDevice newItem = (ScannedDevice) o1;
        // The name is the identity key, so a renamed device becomes a different item.
        return Equality2.areEqual(oldItem.name, newItem.name);
    }
}
