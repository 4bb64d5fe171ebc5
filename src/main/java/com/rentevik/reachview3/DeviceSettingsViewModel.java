/*
 * Each ScanEvent from the fragment becomes a SettingsEvent2 action. Only loading, status,
 * configuration and device status actions change the state. Every other action, such as clicks,
 * Init and Back, passes through unchanged and is left to the three middlewares.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The device settings menu store. The fragment's ScanEvents become SettingsEvent2 actions; the
 * state (DeviceState2) takes the screen status, the configuration and the device statuses from
 * them. The middlewares open the chosen screens (SettingsDataSource), log the clicks
 * (SettingsTitleReducer) and talk to the receiver (SettingsReducer).
 */
public class DeviceSettingsViewModel extends BaseViewModel {
    public final SettingsDataSource dataSource;
    public final SettingsTitleReducer titleReducer;
    public final SettingsReducer settingsReducer;

    public DeviceSettingsViewModel(SettingsDataSource dataSource, SettingsTitleReducer titleReducer, SettingsReducer settingsReducer) {
        // The state starts with status Initial and with no device status or configuration.
        // IdleEvent is the first event, which toAction maps to Init.
        super(new DeviceState2(DeviceSettingsScreenStatus.Initial.INSTANCE, null, null), ScanEvent.IdleEvent.INSTANCE);
        this.dataSource = dataSource;
        this.titleReducer = titleReducer;
        this.settingsReducer = settingsReducer;
    }

    @Override
    public Action2 toAction(ImportEvent importEvent) {
        ScanEvent event = (ScanEvent) importEvent;
        if (event instanceof ScanEvent.IdleEvent) {
            // Init does not change the state here, since reduce gives it Identity.
            return SettingsEvent2.Init.INSTANCE;
        }
        if (event instanceof ScanEvent.RetryEvent) {
            return SettingsEvent2.Load.INSTANCE;
        }
        if (event instanceof ScanEvent.BooleanEvent) {
            // Toggling night mode also leads reduce to set Loading.
            return new SettingsEvent2.NightModeToggled(((ScanEvent.BooleanEvent) event).flag);
        }
        if (event instanceof ScanEvent.ErrorEvent) {
            // The general item carries only the device type name.
            return new SettingsEvent2.SectionClicked(new DeviceSettingsMenuItem.GeneralMenuItem(), ((ScanEvent.ErrorEvent) event).message,
                    settingsReducer.apiClient.firmwareVersion);
        }
        if (event instanceof ScanEvent.ResultEvent) {
            ScanEvent.ResultEvent result = (ScanEvent.ResultEvent) event;
            // The firmware version is read when the event is mapped, so the action carries the
            // value the API client has at that moment.
            return new SettingsEvent2.SectionClicked(result.request, result.name, settingsReducer.apiClient.firmwareVersion);
        }
        if (event instanceof ScanEvent.StartEvent) {
            return SettingsEvent2.BlinkClicked.INSTANCE;
        }
        if (event instanceof ScanEvent.StopEvent) {
            return SettingsEvent2.ConnectedDeviceClicked.INSTANCE;
        }
        if (event instanceof ScanEvent.TextEvent) {
            return SettingsEvent2.Rv2Clicked.INSTANCE;
        }
        if (event instanceof ScanEvent.CancelEvent) {
            return SettingsEvent2.DisconnectClicked.INSTANCE;
        }
        if (event instanceof ScanEvent.ResetEvent) {
            // When the API client has no device, the updater click carries a null name.
            ScannedDevice device = settingsReducer.apiClient.device;
            return new SettingsEvent2.UpdaterClicked(device != null ? device.name : null);
        }
        if (event instanceof ScanEvent.ClearEvent) {
            return SettingsEvent2.Back.INSTANCE;
        }
        // Any ScanEvent subtype not handled above throws, so a new subtype needs its own branch
        // here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        if (action instanceof SettingsEvent2.Load || action instanceof SettingsEvent2.NightModeToggled) {
            // A running request keeps the configuration and statuses on screen.
            return (ReducerEffect<DeviceState2>) state -> DeviceState2.copy(state, DeviceSettingsScreenStatus.Loading.INSTANCE, null, null, 6);
        }
        if (action instanceof SettingsEvent2.StatusChanged) {
            return new SettingsAction3.SetScreenStatus(((SettingsEvent2.StatusChanged) action).status, null, 2);
        }
        if (action instanceof SettingsEvent2.ConfigurationLoaded) {
            // The loaded configuration replaces the one in the state.
            return new SettingsAction3.SetConfiguration(((SettingsEvent2.ConfigurationLoaded) action).configuration);
        }
        if (action instanceof SettingsEvent2.StatusUpdate) {
            return new SettingsAction3.SetDeviceStatus(((SettingsEvent2.StatusUpdate) action).status);
        }
        // Clicks, Init, Back and any other action leave the state as it is.
        return SettingsAction3.Identity.INSTANCE;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // The three middlewares are listed as data source, title reducer and settings reducer.
        return Arrays.asList(this.dataSource, this.titleReducer, this.settingsReducer);
    }
}
