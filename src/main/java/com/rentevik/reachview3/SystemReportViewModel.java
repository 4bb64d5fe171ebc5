/*
 * Maps screen events to settings messages, reduces those messages into a state of status,
 * full-report progress and display mode, and hands actions to three middlewares for navigation,
 * receiver work and a follow-up open request. The state given to BaseViewModel has Idle status, no
 * report and the simple mode.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;

/**
 * The system report store: the user picks the simple or the full report and generates it. The
 * full report is a task on the receiver (DeviceConnectReducer) whose progress and download show
 * on this screen; the simple one opens its own screen (SettingsEventHandler), as does back.
 */
public final class SystemReportViewModel extends BaseViewModel {
    public final SettingsEventHandler navigation;
    public final DeviceConnectReducer effects;

    public SystemReportViewModel(SettingsEventHandler navigation, DeviceConnectReducer effects) {
        super(new DeviceConnectState(DeviceSettingsScreenStatus.Idle.INSTANCE, null, DisplayMode.SIMPLE), UiEvent2.Dismiss.INSTANCE);
        this.navigation = navigation;
        this.effects = effects;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Dismiss maps to Subscribe and Cancel to CloseRequested; any event type not listed here
        // throws NoWhenBranchMatchedException.
        if (event instanceof UiEvent2.Dismiss) {
            return SettingsMessages.Subscribe.INSTANCE;
        }
        if (event instanceof UiEvent2.Failure) {
            // The Failure event's cause is passed on as the selected mode.
            return new SettingsMessages.ModeSelected(((UiEvent2.Failure) event).cause);
        }
        if (event instanceof UiEvent2.Confirm) {
            return SettingsMessages.Start.INSTANCE;
        }
        if (event instanceof UiEvent2.Retry) {
            return SettingsMessages.Reset.INSTANCE;
        }
        if (event instanceof UiEvent2.Cancel) {
            return SettingsMessages.CloseRequested.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        if (action instanceof SettingsMessages.ModeSelected) {
            DisplayMode mode = ((SettingsMessages.ModeSelected) action).mode;
            return (ReducerEffect<DeviceConnectState>) state -> DeviceConnectState.copy(state, null, null, mode, 3);
        }
        // With any mode other than FULL the same state object is returned, so Start changes
        // nothing for the simple report.
        if (action instanceof SettingsMessages.Start) {
            // The full report starts at 0 %; the simple one needs no progress.
            return (ReducerEffect<DeviceConnectState>) state -> state.mode == DisplayMode.FULL
                    ? DeviceConnectState.copy(state, null, new FullSystemReportState.InProgress(0), null, 5) : state;
        }
        if (action instanceof SettingsMessages.ReportUpdate) {
            FullSystemReportState report = ((SettingsMessages.ReportUpdate) action).reportState;
            // A report update also puts the status back to Idle.
            return (ReducerEffect<DeviceConnectState>) state -> DeviceConnectState.copy(state, DeviceSettingsScreenStatus.Idle.INSTANCE, report, null, 4);
        }
        if (action instanceof SettingsMessages.DisconnectedUpdate) {
            DeviceSettingsScreenStatus status = ((SettingsMessages.DisconnectedUpdate) action).status;
            return (ReducerEffect<DeviceConnectState>) state -> DeviceConnectState.copy(state, status, null, null, 6);
        }
        if (action instanceof SettingsMessages.Reset) {
            // Reset calls copy with no new status, report or mode of its own.
            return (ReducerEffect<DeviceConnectState>) state -> DeviceConnectState.copy(state, null, null, null, 5);
        }
        // Any other action, Subscribe and CloseRequested among them, leaves the state as it is.
        return (ReducerEffect<DeviceConnectState>) state -> state;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // A ready simple report opens its screen.
        Reducer<SettingsMessages, DeviceConnectState> openWhenDone = (state, newState, action) ->
                action instanceof SettingsMessages.Done ? Observable.just(SettingsMessages.OpenRequested.INSTANCE) : null;
        // The three middlewares are listed in this order; openWhenDone gives a follow-up only for
        // Done and returns null for every other action.
        return Arrays.asList(this.navigation, this.effects, openWhenDone);
    }
}
