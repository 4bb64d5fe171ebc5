/*
 * Runs the general settings screen as a reducer plus one middleware. reduce maps each intent to a
 * function from the old state to the new one. Effects then gets the old state, the new state and
 * the intent, and returns an observable of follow-up intents, or null. Load and
 * RemoteLaunchChecked set the status to Loading at once; their effects call DeviceSettingsOwner
 * and answer with a DeviceLoaded intent, which reduce folds back into state. ItemClicked and
 * BackPressed only navigate in the receivers container.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableSource;

/**
 * The general settings store: reads the receiver's device section, saves remote launch
 * (POST /configuration/device/ with power_on_bottom_connector), opens the name/hotspot and
 * firmware web pages and troubleshooting, and leaves on back.
 */
public final class GeneralSettingsViewModel extends BaseViewModel {
    public final ErrorListViewModel navigator;
    public final DeviceSettingsOwner owner;

    public GeneralSettingsViewModel(ErrorListViewModel navigator, DeviceSettingsOwner owner) {
        // The store starts in Initial status with no device, and Init is its first intent.
        super(new GeneralSettingsState(DeviceSettingsScreenStatus.Initial.INSTANCE, null), GeneralSettingsIntent.Init.INSTANCE);
        this.navigator = navigator;
        this.owner = owner;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // A cast only: an event that is not a GeneralSettingsIntent throws ClassCastException.
        return (GeneralSettingsIntent) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        if (action instanceof GeneralSettingsIntent.Load) {
            return (ReducerEffect<GeneralSettingsState>) state -> new GeneralSettingsState(DeviceSettingsScreenStatus.Loading.INSTANCE, state.device);
        }
        if (action instanceof GeneralSettingsIntent.RemoteLaunchChecked) {
            boolean checked = ((GeneralSettingsIntent.RemoteLaunchChecked) action).checked;
            // The toggle is written into state before the save, so the switch shows it at once.
            // Without a loaded device, a new Device is built around the checked value.
            return (ReducerEffect<GeneralSettingsState>) state -> new GeneralSettingsState(DeviceSettingsScreenStatus.Loading.INSTANCE,
                    state.device != null ? Configuration.Device.copy(state.device, false, checked, 1) : new Configuration.Device(false, checked));
        }
        if (action instanceof GeneralSettingsIntent.DeviceLoaded) {
            GeneralSettingsIntent.DeviceLoaded loaded = (GeneralSettingsIntent.DeviceLoaded) action;
            // A null device keeps the previous one, so a failed read does not erase values that
            // were already loaded.
            return (ReducerEffect<GeneralSettingsState>) state -> new GeneralSettingsState(loaded.status,
                    loaded.device != null ? loaded.device : state.device);
        }
        // Init, ItemClicked and BackPressed return the same state object unchanged.
        return (ReducerEffect<GeneralSettingsState>) state -> state;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(new Effects());
    }

    public final class Effects implements Reducer<GeneralSettingsIntent, GeneralSettingsState> {
        @Override
        public ObservableSource<? extends GeneralSettingsIntent> reduce(GeneralSettingsState state, GeneralSettingsState newState, GeneralSettingsIntent action) {
            if (action instanceof GeneralSettingsIntent.Load) {
                return owner.load().map(loaded -> {
                    // Any result from load other than a Some becomes an Error status with no
                    // device.
                    Configuration.Full full = loaded instanceof Some ? ((Some<Configuration.Full>) loaded).value : null;
                    return full == null
                            ? new GeneralSettingsIntent.DeviceLoaded(new DeviceSettingsScreenStatus.Error(true, null), null)
                            : new GeneralSettingsIntent.DeviceLoaded(DeviceSettingsScreenStatus.Idle.INSTANCE, full.device);
                });
            }
            if (action instanceof GeneralSettingsIntent.RemoteLaunchChecked) {
                // newState already holds the toggled device, so this is the value that gets saved.
                Configuration.Device device = newState.device;
                // On failure the device from before the toggle is restored. For example, switching
                // on and failing puts back false, and the renderer resets the switch.
                return owner.save(device).map(result -> result instanceof Result.Failure
                        ? new GeneralSettingsIntent.DeviceLoaded(new DeviceSettingsScreenStatus.Error(true, null), state.device)
                        : new GeneralSettingsIntent.DeviceLoaded(DeviceSettingsScreenStatus.Idle.INSTANCE, device));
            }
            if (action instanceof GeneralSettingsIntent.ItemClicked) {
                GeneralSettingsItem item = ((GeneralSettingsIntent.ItemClicked) action).item;
                // A row with a page opens that receiver web page. A row without one, the
                // troubleshooting row, opens the troubleshooting screen.
                navigator.navigate(item.page != null ? ReceiverPageScreen.webPage(item.page) : new ReceiverPageScreen(SettingsScreens.TROUBLESHOOTING, null, null),
                        ScannerViewModel.RECEIVERS_CONTAINER);
            } else if (action instanceof GeneralSettingsIntent.BackPressed) {
                Handle handle = navigator.find(ScannerViewModel.RECEIVERS_CONTAINER);
                if (handle != null) {
                    handle.close();
                }
            }
            // Null means the intent produces no follow-up intent.
            return null;
        }
    }
}
