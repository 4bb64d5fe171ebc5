package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/**
 * What BluetoothSettingsFragment posts to its store: the screen opened for an IO user, the save
 * click and back (the store's DeviceSettingsEvent Init, Refresh and Close).
 */
public interface BluetoothSettingsAction extends ImportEvent {

    final class Init extends DeviceSettingsEvent.Init implements BluetoothSettingsAction {
        public Init(IOResourceUser ioResourceUser) {
            super(ioResourceUser, 0);
        }
    }

    final class SwitchClicked extends DeviceSettingsEvent.Refresh implements BluetoothSettingsAction {
        public static final SwitchClicked INSTANCE = new SwitchClicked();
    }

    final class Back extends DeviceSettingsEvent.Close implements BluetoothSettingsAction {
        public static final Back INSTANCE = new Back();
    }
}
