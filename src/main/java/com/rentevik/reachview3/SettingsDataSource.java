/*
 * Acts on device settings menu events by navigating inside the Receivers container, and always
 * returns null. A section click is mapped by screenOf to a screen and opened. The updater click
 * opens the updater web page for the named device. Back and Disconnect both close the container's
 * handle, and Disconnect first disconnects the ConnectionManager taken from the global Koin root
 * scope. A section that screenOf does not recognise opens nothing.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import io.reactivex.ObservableSource;

/**
 * Opens what the device settings menu asks for in the Receivers tab's container: the general and
 * sound screens, the receiver's web pages, the IO channel lists, the firmware updater page; back
 * leaves the menu, disconnect also disconnects the receiver.
 */
public final class SettingsDataSource implements Reducer<SettingsEvent2, DeviceState2> {
    /** The IO channel list of one IO user (what IoUserFragmentFactory makes), opened by name. */
    public static final String IO_CHANNEL_LIST = "com.rentevik.reachview3.IOChannelListInputFragment";
    /**
     * Used both to open screens in the Receivers container and to find that container's handle
     * when closing it.
     */
    public final ErrorListViewModel navigator;

    public SettingsDataSource(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends SettingsEvent2> reduce(DeviceState2 state, DeviceState2 newState, SettingsEvent2 action) {
        if (action instanceof SettingsEvent2.SectionClicked) {
            BackTarget screen = screenOf((SettingsEvent2.SectionClicked) action);
            if (screen != null) {
                navigator.navigate(screen, ScannerViewModel.RECEIVERS_CONTAINER);
            }
        } else if (action instanceof SettingsEvent2.UpdaterClicked) {
            navigator.navigate(ReceiverPageScreen.webPage(new SettingsItem2.UpdaterPanelItem(((SettingsEvent2.UpdaterClicked) action).deviceName)),
                    ScannerViewModel.RECEIVERS_CONTAINER);
        } else if (action instanceof SettingsEvent2.Back || action instanceof SettingsEvent2.DisconnectClicked) {
            // The disconnect happens before the container is closed, and it happens whether or not
            // a handle is found.
            if (action instanceof SettingsEvent2.DisconnectClicked) {
                // As the Receivers list does; its scanner is stopped while the menu covers it.
                ((ConnectionManager) KoinGlobal.application.koin.getRootScope().c(fc3.a(ConnectionManager.class), null, null)).disconnect();
            }
            // With no handle for the container, the event does nothing beyond the disconnect
            // above, if there was one.
            Handle handle = navigator.find(ScannerViewModel.RECEIVERS_CONTAINER);
            if (handle != null) {
                handle.close();
            }
        }
        return null;
    }

    /**
     * Tests the section's type in turn. General gets the device type and firmware version, sounds
     * gets its own page, and the Wi-Fi, mobile data, Bluetooth, GNSS, base mode and camera
     * sections each get a receiver web page. The four IO sections get the channel list; any other
     * section gives null.
     */
    private static BackTarget screenOf(SettingsEvent2.SectionClicked clicked) {
        DeviceSettingsMenuItem section = clicked.section;
        if (section instanceof DeviceSettingsMenuItem.GeneralMenuItem) {
            return new SettingsScreens.General(clicked.deviceType, clicked.firmwareVersion);
        }
        if (section instanceof DeviceSettingsMenuItem.SoundsMenuItem) {
            return new ReceiverPageScreen(SettingsScreens.SOUNDS, null, null);
        }
        if (section instanceof DeviceSettingsMenuItem.WifiMenuItem) {
            return ReceiverPageScreen.webPage(SettingsItem2.WiFiItem.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.MobileDataMenuItem) {
            return ReceiverPageScreen.webPage(SettingsItem2.MobileDataItem.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.BluetoothMenuItem) {
            return ReceiverPageScreen.webPage(SettingsItem2.BluetoothItem.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.GnssMenuItem) {
            return ReceiverPageScreen.webPage(SettingsItem2.GnssItem.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.BaseModeMenuItem) {
            return ReceiverPageScreen.webPage(SettingsItem2.BaseModeItem.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.CameraControlMenuItem) {
            return ReceiverPageScreen.webPage(SettingsItem2.CameraItem.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.CorrectionInputMenuItem) {
            // The four IO sections share IO_CHANNEL_LIST and the "io user arg" argument, and
            // differ only in the IOResourceUser singleton passed with it.
            return new ReceiverPageScreen(IO_CHANNEL_LIST, "io user arg", IOResourceUser.CorrectionInput.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.CorrectionOutputMenuItem) {
            return new ReceiverPageScreen(IO_CHANNEL_LIST, "io user arg", IOResourceUser.CorrectionOutput.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.PositionStreaming1MenuItem) {
            return new ReceiverPageScreen(IO_CHANNEL_LIST, "io user arg", IOResourceUser.PositionOutput1.INSTANCE);
        }
        if (section instanceof DeviceSettingsMenuItem.PositionStreaming2MenuItem) {
            return new ReceiverPageScreen(IO_CHANNEL_LIST, "io user arg", IOResourceUser.PositionOutput2.INSTANCE);
        }
        return null;
    }
}
