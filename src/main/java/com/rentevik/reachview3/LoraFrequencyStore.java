/*
 * Holds LoRa frequency constraints as a Loadable that starts as NONE. From construction on, the
 * store listens to the repository's connection state through a LoraFrequencyUpdater that receives
 * this store.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;

public final class LoraFrequencyStore {
    public final DeviceStatusRepository configSource;
    public final ApiClient settings;
    public final CompositeDisposable disposables;
    public Loadable<LoraFrequencyConstraints> loraFrequencies;

    public LoraFrequencyStore(DeviceStatusRepository configSource, ApiClient settings) {
        this.configSource = configSource;
        this.settings = settings;
        this.disposables = new CompositeDisposable();
        this.loraFrequencies = NoneOption.NONE;
        // The subscription is kept in disposables so it can be cleared together with the store.
        // Errors go to the shared ON_ERROR handler.
        this.disposables.add(this.configSource.connectionState.subscribe(new LoraFrequencyUpdater<>(this), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
    }
}
