package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;

import com.rentevik.reachview3.entities.device.ScannedDevice;

import io.reactivex.Observable;

/**
 * The receiver configuration the settings screens work on: the last full configuration read from
 * the receiver (configuration), its reload, saving one section, and the connection state. Reads
 * and saves go through SurveyController, so they reach the connected receiver over REST.
 */
public final class DeviceSettingsOwner {
    public final DeviceStatusRepository statusRepository;
    public final SurveyController surveyController;
    /**
     * Empty until the first read succeeds; every successful read or save replaces it.
     */
    public final ActionBus<Configuration.Full> configuration = new ActionBus<>();

    public DeviceSettingsOwner(DeviceStatusRepository statusRepository, SurveyController surveyController) {
        this.statusRepository = statusRepository;
        this.surveyController = surveyController;
    }

    /** The last full configuration read from the receiver, or null before the first read. */
    public final Configuration.Full getConfiguration() {
        return configuration.getValue();
    }

    /**
     * Reads the full configuration. Emits Some(full) on success and NONE when no receiver is
     * connected or the request fails.
     */
    public final Observable<Optional2<Configuration.Full>> load() {
        RxTask<MaybeValue<Configuration.Full>> request = surveyController.observeFullConfiguration();
        if (request == null) {
            return Observable.just((Optional2<Configuration.Full>) NoneOption.NONE);
        }
        return Observable.wrap(request).map(value -> {
            Configuration.Full full = value instanceof Some ? ((Some<Configuration.Full>) value).value : null;
            if (full == null) {
                return (Optional2<Configuration.Full>) NoneOption.NONE;
            }
            configuration.publish(full);
            return (Optional2<Configuration.Full>) new Some<>(full);
        }).onErrorReturn(error -> {
            Logger2.root.log(error, "Reading the receiver configuration failed");
            return (Optional2<Configuration.Full>) NoneOption.NONE;
        });
    }

    /**
     * Saves one section (device, sound, logging settings...), then reads the configuration again
     * so configuration stays what the receiver has. A failed request (also no receiver attached)
     * gives a Failure carrying the error and the last known configuration.
     */
    public final Observable<Result<DeviceSettingsServiceError, Configuration>> save(Configuration section) {
        return Observable.defer(() -> Observable.wrap(surveyController.applyConfiguration(section, null)))
                .concatMap(result -> result instanceof Result.Success ? load().map(reloaded -> result) : Observable.just(result))
                .onErrorReturn(error -> new Result.Failure<>(new DeviceSettingsServiceError(error, configuration.getValue())));
    }

    /**
     * Emits each connection state change that leaves the receiver not connected.
     */
    public final Observable<Pair2<ConnectionState2, ScannedDevice>> disconnections() {
        return Observable.wrap(statusRepository.connectionState)
                .filter(pair -> pair.first != ConnectionState.CONNECTED && pair.first != ConnectionState.CONNECTING && pair.first != ConnectionState.IDLE);
    }
}
