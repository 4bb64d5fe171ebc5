/*
 * Builds the system report when a Busy action comes in: it reads the receiver's info and full
 * configuration through the API client, adds the last status broadcast, and returns the text as an
 * Update action. Any failure along the way becomes a Reload action with the error message, which
 * DeviceSettingsEffect.Reload then shows.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes the simple system report when one is asked for (Busy): the receiver's info
 * (GET /info/), its settings (GET /configuration/) and its last status broadcast, as text.
 */
public final class DeviceSettingsEffectHandler implements ReducerStep<DeviceSettingsAction, SystemReportState> {
    public final DeviceStatusRepository statusRepository;
    public final SystemReportController controller;

    public DeviceSettingsEffectHandler(DeviceStatusRepository statusRepository, SystemReportController controller) {
        this.statusRepository = statusRepository;
        this.controller = controller;
    }

    @Override
    public ObservableSource<? extends DeviceSettingsAction> reduce(SystemReportState state, SystemReportState newState, DeviceSettingsAction action) {
        // Null means the action starts no work here; only Busy does.
        if (!(action instanceof DeviceSettingsAction.Busy)) {
            return null;
        }
        ApiClient apiClient = controller.settingsStore.apiClient;
        return Observable.fromCallable(() -> {
            // blockingFirst is allowed here because subscribeOn below runs the whole callable on
            // an io thread. The info call finishes before the configuration call starts.
            DeviceInfo info = apiClient.<ActionResult<DeviceInfo>>call(api -> ((DeviceApi) api).events()).blockingFirst();
            Configuration.Full configuration = apiClient.<ActionResult<Configuration.Full>>call(api -> ((DeviceApi) api).fetchFullConfiguration()).blockingFirst();
            // The last status the repository holds, which can be missing; the report then shows
            // "-".
            Loadable<DeviceStatusBroadcast> status = statusRepository.deviceStatus.getValue();
            // Pretty printing keeps the JSON readable, and serializeNulls makes unset fields show
            // as null instead of being left out.
            Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
            String report = "Receiver: " + (apiClient.device != null ? apiClient.device.name + " (" + apiClient.device.address + ")" : "-")
                    + "\n\nInfo:\n" + gson.toJson(info)
                    + "\n\nSettings:\n" + gson.toJson(configuration)
                    + "\n\nStatus:\n" + (status != null && status.value != null ? gson.toJson(status.value) : "-") + "\n";
            // The cast gives the Observable the type DeviceSettingsAction, so onErrorReturn can
            // return a Reload instead of an Update.
            return (DeviceSettingsAction) new DeviceSettingsAction.Update(report);
        }).subscribeOn(Schedulers.io()).onErrorReturn(error -> {
            Logger2.root.log(error, "Making the simple system report failed");
            // String.valueOf turns a null message into the text "null", so Reload always has a
            // String.
            return new DeviceSettingsAction.Reload(String.valueOf(error.getMessage()));
        });
    }
}
