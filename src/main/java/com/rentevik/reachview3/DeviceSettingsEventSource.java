package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The Bluetooth channel screen's receiver work: a save sends the IO user's "bluetooth" channel
 * with the format as set (none set: the receiver keeps its own) and, once the receiver took it,
 * closes the screen (Close, which MainEffectHandler acts on); a failed save shows the receiver's
 * error with the settings kept.
 */
public final class DeviceSettingsEventSource implements Reducer<DeviceSettingsAction, DeviceSettingsState> {
    public final SurveyController surveyController;

    public DeviceSettingsEventSource(SurveyController surveyController) {
        this.surveyController = surveyController;
    }

    @Override
    public ObservableSource<? extends DeviceSettingsAction> reduce(DeviceSettingsState state, DeviceSettingsState newState, DeviceSettingsAction action) {
        if (!(action instanceof DeviceSettingsAction.Refresh) || state.status instanceof DeviceSettingsScreenStatus.Loading) {
            return null;
        }
        final Configuration.Bluetooth bluetooth = newState.bluetooth;
        // Mask 126 keeps only the Bluetooth setting.
        Configuration.IOConfiguration channel = new Configuration.IOConfiguration("bluetooth",
                new Configuration.IOSettings(bluetooth, null, null, null, null, null, null, 126));
        Observable<DeviceSettingsAction> saved = Observable.wrap(surveyController.applyConfiguration(channel, newState.ioResourceUser)).map(result -> {
            if (result instanceof Result.Success) {
                return DeviceSettingsAction.Close.INSTANCE;
            }
            DeviceSettingsServiceError error = (DeviceSettingsServiceError) ((Result.Failure) result).error;
            return new DeviceSettingsAction.StatusUpdate(new DeviceSettingsScreenStatus.Error(true, String.valueOf(error.throwable)), bluetooth);
            // The answer is handled on the main thread, where the screen closes.
        }).observeOn(Schedulers.mainThread());
        return Observable.concat(Observable.just(new DeviceSettingsAction.StatusUpdate(DeviceSettingsScreenStatus.Loading.INSTANCE, bluetooth)), saved);
    }
}
