/*
 * Runs the side effects of serial settings actions, given the state before and after the reducer.
 * A Save whose reduction set the status to Loading sends the serial settings to the receiver and
 * turns the receiver's reply into a StatusChanged action on the main thread. BackPressed only
 * closes the screen. Every other case returns null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;

/**
 * The serial settings screen's work: a save that passed the port check goes to the receiver as
 * the IO user's "serial" channel, and closes the screen once the receiver took it; back closes it.
 */
public final class SerialSettingsEffects implements Reducer<SerialSettingsAction, SerialSettingsState> {
    public final SurveyController surveyController;
    public final ErrorListViewModel navigator;

    public SerialSettingsEffects(SurveyController surveyController, ErrorListViewModel navigator) {
        this.surveyController = surveyController;
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends SerialSettingsAction> reduce(SerialSettingsState state, SerialSettingsState newState, SerialSettingsAction action) {
        // Checking newState as well as the action means a Save that the reducer turned into an
        // Error because of a port conflict sends nothing.
        if (action instanceof SerialSettingsAction.Save && newState.status instanceof DeviceSettingsScreenStatus.Loading) {
            // Mask 119 keeps only the serial setting.
            Configuration.IOConfiguration channel = new Configuration.IOConfiguration("serial",
                    new Configuration.IOSettings(null, null, null, ((SerialSettingsAction.Save) action).serial, null, null, null, 119));
            return Observable.wrap(surveyController.applyConfiguration(channel, newState.ioResource)).observeOn(AndroidSchedulers.mainThread()).map(result -> {
                // On Success the screen closes before Idle is reported; any other result is cast
                // to Failure, and its error, made text with String.valueOf, becomes the Error
                // status's message.
                if (result instanceof Result.Success) {
                    close();
                    return new SerialSettingsAction.StatusChanged(DeviceSettingsScreenStatus.Idle.INSTANCE);
                }
                return new SerialSettingsAction.StatusChanged(new DeviceSettingsScreenStatus.Error(true, String.valueOf(((Result.Failure) result).error)));
            });
        } else if (action instanceof SerialSettingsAction.BackPressed) {
            close();
        }
        return null;
    }

    /**
     * Dismisses the handle found for the MAIN layer; when none is found, nothing happens.
     */
    void close() {
        Handle screen = navigator.find(ScreenLayer.MAIN);
        if (screen != null) {
            screen.dismiss();
        }
    }
}
