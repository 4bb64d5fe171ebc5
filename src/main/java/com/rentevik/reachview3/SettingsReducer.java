/*
 * Turns settings menu actions into receiver requests and follow-up actions. Init follows
 * disconnections, and Load merges the configuration read with one StatusUpdate. NightModeToggled
 * saves the device section, then asks for Load again or reports an error, and BlinkClicked calls
 * deviceSearch directly. Configuration requests go through the inherited repository, while status
 * reads go through apiClient on the io scheduler.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;
import com.rentevik.reachview3.entities.device.status.BluetoothStatus;
import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;
import com.rentevik.reachview3.entities.device.status.ModemStatus;
import com.rentevik.reachview3.entities.device.status.WifiStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The device settings menu's receiver work: reads the configuration (GET /configuration/) and the
 * Wi-Fi, Bluetooth and modem statuses shown beside the menu items, saves night mode
 * (POST /configuration/device/), makes the receiver blink (the "find_reach" socket action) and
 * reports a lost connection.
 */
public final class SettingsReducer extends DeviceSettingsProcessor implements Reducer<SettingsEvent2, DeviceState2> {
    public final ApiClient apiClient;
    public final DeviceSearchActions deviceSearch;

    public SettingsReducer(DeviceSettingsOwner owner, ApiClient apiClient, DeviceSearchActions deviceSearch) {
        super(owner);
        this.apiClient = apiClient;
        this.deviceSearch = deviceSearch;
    }

    /**
     * The parts DefinitionFactory21 gives: the receiver's configuration is read and saved through
     * the device status repository and the survey controller, the receiver blinks through the
     * session holder.
     */
    public SettingsReducer(Context context, SessionHolder sessionHolder, ApiClient apiClient, SurveyController surveyController,
                           SurveyConfigSource surveyConfigSource, DeviceStatusRepository deviceStatusRepository, LoraFrequencyStore loraFrequencyStore) {
        // The session holder is the deviceSearch that BlinkClicked calls.
        this(new DeviceSettingsOwner(deviceStatusRepository, surveyController), apiClient, sessionHolder);
    }

    @Override
    public ObservableSource<? extends SettingsEvent2> reduce(DeviceState2 state, DeviceState2 newState, SettingsEvent2 action) {
        if (action instanceof SettingsEvent2.Init) {
            // A lost receiver: the screen shows it, with the last configuration read.
            DeviceStatusMapper<Object, Object> disconnected = new DeviceStatusMapper<>(this);
            // concatMap handles one disconnection at a time, so the resulting actions keep the
            // repository's order.
            return repository.disconnections().concatMap(pair -> Observable.wrap((ObservableSource<SettingsEvent2>) disconnected.apply(pair)));
        }
        if (action instanceof SettingsEvent2.Load) {
            SettingsStatusMapper statusMapper = new SettingsStatusMapper(repository);
            Observable<SettingsEvent2> configuration = repository.load()
                    .concatMap(loaded -> Observable.wrap((ActionResult<SettingsEvent2>) statusMapper.apply(loaded)));
            // merge lets the StatusUpdate arrive before, between or after the configuration's
            // actions, whichever request answers first.
            return Observable.merge(configuration, deviceStatus());
        }
        if (action instanceof SettingsEvent2.NightModeToggled) {
            // newState is the state after this action, so the save starts from the configuration
            // shown now; with no configuration or device section, a Device built with two false
            // flags is used.
            Configuration.Full full = newState.configuration;
            Configuration.Device device = full != null && full.device != null ? full.device : new Configuration.Device(false, false);
            boolean enabled = ((SettingsEvent2.NightModeToggled) action).enabled;
            return repository.save(Configuration.Device.copy(device, enabled, false, 2)).concatMap(result -> {
                if (result instanceof Result.Failure) {
                    DeviceSettingsServiceError error = (DeviceSettingsServiceError) ((Result.Failure) result).error;
                    // The error's last configuration is preferred; without one, the configuration
                    // the save began from is shown again, which may be null.
                    Configuration.Full last = error.lastConfiguration != null ? error.lastConfiguration : full;
                    // Observable.just emits in argument order: StatusChanged first, then
                    // ConfigurationLoaded.
                    return Observable.just(new SettingsEvent2.StatusChanged(new DeviceSettingsScreenStatus.Error(true, null)),
                            new SettingsEvent2.ConfigurationLoaded(last));
                }
                // A successful save reloads, so the menu shows what the receiver kept.
                return Observable.just(SettingsEvent2.Load.INSTANCE);
            });
        }
        if (action instanceof SettingsEvent2.BlinkClicked) {
            // The request is made at once, outside any observable, and control falls through to
            // return null.
            deviceSearch.findReach();
        }
        return null;
    }

    /**
     * The three statuses are read one after another; one that fails is left empty.
     */
    private Observable<SettingsEvent2> deviceStatus() {
        // fromCallable runs the blocking reads only on subscription, and subscribeOn moves them
        // off the caller's thread.
        return Observable.fromCallable(() -> {
            WifiStatus wifi = read(api -> api.getWifiStatus());
            BluetoothStatus bluetooth = read(api -> api.getBluetoothStatus());
            ConfigurationSnapshotBase modem = read(api -> api.getModemInfo());
            ModemStatus modemStatus = null;
            if (modem != null) {
                try {
                    // A mapping failure is logged and leaves modemStatus null while Wi-Fi and
                    // Bluetooth are still sent: with Bluetooth failing and the modem mapping, the
                    // result is StatusUpdate(wifi, null, modem status).
                    modemStatus = (ModemStatus) ModemStatusMapper.INSTANCE.apply(modem);
                } catch (Exception e) {
                    Logger2.root.log(e, "Unreadable modem status");
                }
            }
            return (SettingsEvent2) new SettingsEvent2.StatusUpdate(new DeviceSettingsStatus(wifi, bluetooth, modemStatus));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private <T> T read(kotlin.jvm.functions.Function1<DeviceApi, ActionResult<T>> call) {
        try {
            ActionResult<T> request = apiClient.call(call);
            // blockingFirst waits for the first value; a failing request or a source that
            // completes empty surfaces as a RuntimeException and is caught below.
            return Observable.wrap(request).blockingFirst();
        } catch (RuntimeException e) {
            Logger2.root.log(e, "Reading a receiver status failed");
            return null;
        }
    }
}
