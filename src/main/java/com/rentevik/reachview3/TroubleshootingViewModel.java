/*
 * Pairs a pure reducer with one Effects middleware. reduce returns a function from old to new
 * state; Effects gets the old state, the new state and the action. It runs the requests and
 * returns SettingsLoaded-style events, or navigates. Started goes Loading, then owner.load, then
 * SettingsLoaded. RawDataDebugChanged writes the changed settings into the state, then owner.save
 * sends them.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The troubleshooting store: reads the receiver's logging settings on start, saves the raw data
 * debug switch (POST /configuration/logging/settings/), opens the system report and leaves on
 * back.
 */
public final class TroubleshootingViewModel extends BaseViewModel {
    public final ErrorListViewModel navigator;
    public final DeviceSettingsOwner owner;
    public final xz2 viewStates = states;

    public TroubleshootingViewModel(ErrorListViewModel navigator, DeviceSettingsOwner owner) {
        // The settings start as null, so every reducer branch below must cope with no settings.
        super(new TroubleshootingState(DeviceSettingsScreenStatus.Initial.INSTANCE, null), TroubleshootingEvent.Initial.INSTANCE);
        this.navigator = navigator;
        this.owner = owner;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Any event that is not a TroubleshootingEvent fails here with ClassCastException.
        return (TroubleshootingEvent) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        if (action instanceof TroubleshootingEvent.Started) {
            // The old settings are kept so the switch keeps its value while loading.
            return (ReducerEffect<TroubleshootingState>) state -> new TroubleshootingState(DeviceSettingsScreenStatus.Loading.INSTANCE, state.loggingSettings);
        }
        if (action instanceof TroubleshootingEvent.RawDataDebugChanged) {
            boolean debug = ((TroubleshootingEvent.RawDataDebugChanged) action).enabled;
            return (ReducerEffect<TroubleshootingState>) state -> {
                Configuration.LoggingSettings old = state.loggingSettings;
                // Example: old (false, 30, true) and enabled true give (true, 30, true); with no
                // settings loaded yet they give (true, 0, false).
                Configuration.LoggingSettings changed = old != null
                        ? new Configuration.LoggingSettings(debug, old.interval, old.overwrite)
                        : new Configuration.LoggingSettings(debug, 0L, false);
                return new TroubleshootingState(DeviceSettingsScreenStatus.Loading.INSTANCE, changed);
            };
        }
        if (action instanceof TroubleshootingEvent.SettingsLoaded) {
            TroubleshootingEvent.SettingsLoaded loaded = (TroubleshootingEvent.SettingsLoaded) action;
            // A load error brings null settings, so the last known ones stay on screen next to the
            // Error status.
            return (ReducerEffect<TroubleshootingState>) state -> new TroubleshootingState(loaded.status,
                    loaded.settings != null ? loaded.settings : state.loggingSettings);
        }
        // Initial, BackPressed and SystemReportClicked change no state; any work they need is done
        // in Effects.
        return (ReducerEffect<TroubleshootingState>) state -> state;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(new Effects());
    }

    public final class Effects implements Reducer<TroubleshootingEvent, TroubleshootingState> {
        @Override
        public ObservableSource<? extends TroubleshootingEvent> reduce(TroubleshootingState state, TroubleshootingState newState, TroubleshootingEvent action) {
            if (action instanceof TroubleshootingEvent.Started) {
                // Anything other than a Some, or a Some holding null, becomes an Error status with
                // null settings.
                return owner.load().map(loaded -> {
                    Configuration.Full full = loaded instanceof Some ? ((Some<Configuration.Full>) loaded).value : null;
                    if (full == null) {
                        return new TroubleshootingEvent.SettingsLoaded(new DeviceSettingsScreenStatus.Error(true, null), null);
                    }
                    // A configuration without a logging section gives Idle with null settings, so
                    // the earlier settings stay.
                    return new TroubleshootingEvent.SettingsLoaded(DeviceSettingsScreenStatus.Idle.INSTANCE,
                            full.logging != null ? full.logging.settings : null);
                });
            }
            if (action instanceof TroubleshootingEvent.RawDataDebugChanged) {
                // Reads newState, not state, because only the reduced state holds the flag just
                // changed.
                Configuration.LoggingSettings settings = newState.loggingSettings;
                // A failed save shows the receiver's last known logging settings again.
                return owner.save(settings).map(result -> DeviceSettingsStateMapper2.INSTANCE.apply(result));
            }
            if (action instanceof TroubleshootingEvent.SystemReportClicked) {
                navigator.navigate(new ReceiverPageScreen(SettingsScreens.SYSTEM_REPORT, null, null), ScannerViewModel.RECEIVERS_CONTAINER);
            } else if (action instanceof TroubleshootingEvent.BackPressed) {
                // With no open receivers container, back does nothing.
                Handle handle = navigator.find(ScannerViewModel.RECEIVERS_CONTAINER);
                if (handle != null) {
                    handle.close();
                }
            }
            // Navigation and the remaining actions emit no follow-up event and return null, not an
            // empty source.
            return null;
        }
    }
}
