package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;

/**
 * The LoRa screen's work: Input gives the bands the receiver allows (LoraFrequencyStore, loaded
 * when the receiver connected); a save inside them goes to the receiver as the IO user's "lora"
 * channel (its output power kept) and closes the screen once the receiver took it, unless LoRa is
 * held by the other correction channel or the RTCM3 load is too high for the radio
 * (DeviceLoraSettings); back closes it.
 */
public final class LoraEffects implements Reducer<LoraAction, LoraState> {
    public final SurveyController surveyController;
    public final LoraFrequencyStore frequencyStore;
    public final DeviceLoraSettings loraSettings;
    public final ErrorListViewModel navigator;

    public LoraEffects(SurveyController surveyController, LoraFrequencyStore frequencyStore, DeviceLoraSettings loraSettings, ErrorListViewModel navigator) {
        this.surveyController = surveyController;
        this.frequencyStore = frequencyStore;
        this.loraSettings = loraSettings;
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends LoraAction> reduce(LoraState state, LoraState newState, LoraAction action) {
        if (action instanceof LoraAction.Input) {
            LoraFrequencyConstraints constraints = frequencyStore.loraFrequencies.getValue();
            return constraints != null ? Observable.just(new LoraAction.ConstraintsLoaded(constraints)) : null;
        } else if (action instanceof LoraAction.Frequency && newState.status instanceof DeviceSettingsScreenStatus.Loading) {
            Configuration.Full full = surveyController.vehicleDevice.getFull();
            String conflict = loraSettings.conflictMessage(newState.ioResource, full != null ? full.baseMode : null);
            if (conflict != null) {
                return Observable.just(new LoraAction.StatusChanged(new DeviceSettingsScreenStatus.Error(true, conflict)));
            }
            LoraAction.Frequency frequency = (LoraAction.Frequency) action;
            Configuration.LoRa current = full != null && full.baseMode != null && full.baseMode.output != null && full.baseMode.output.settings != null
                    ? full.baseMode.output.settings.lora : null;
            // Mask 63 keeps only the LoRa setting.
            Configuration.IOConfiguration channel = new Configuration.IOConfiguration("lora", new Configuration.IOSettings(null, null, null, null, null, null,
                    new Configuration.LoRa(frequency.airRate, frequency.frequency, current != null ? current.outputPower : null), 63));
            return Observable.wrap(surveyController.applyConfiguration(channel, newState.ioResource)).observeOn(AndroidSchedulers.mainThread()).map(result -> {
                if (result instanceof Result.Success) {
                    close();
                    return new LoraAction.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE);
                }
                return new LoraAction.StatusChanged(new DeviceSettingsScreenStatus.Error(true, String.valueOf(((Result.Failure) result).error)));
            });
        } else if (action instanceof LoraAction.Back) {
            close();
        }
        return null;
    }

    void close() {
        Handle screen = navigator.find(ScreenLayer.MAIN);
        if (screen != null) {
            screen.dismiss();
        }
    }
}
