package com.rentevik.reachview3;

import android.content.res.Resources;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/** What the baud-rate menu needs of the serial settings screen: its resources and whose settings it edits. */
public final class SerialSettingsScreen {
    public final DeviceSettingsSerialFragment fragment;

    public SerialSettingsScreen(DeviceSettingsSerialFragment fragment) {
        this.fragment = fragment;
    }

    public Resources getResources() {
        return fragment.getResources();
    }

    public IOResourceUser getIoResource() {
        return fragment.ioResource;
    }
}
