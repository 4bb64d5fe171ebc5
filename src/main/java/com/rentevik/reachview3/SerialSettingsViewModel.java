/*
 * Holds the serial settings screen's state and reduces each action into a new, immutable
 * SerialSettingsState. Initialize sets the IO user. StateChanged records the shown port, baud rate
 * and format, together with freshly computed conflict text. Save moves the status to Loading, or
 * to an Error that carries the conflict. StatusChanged replaces the status. SerialSettingsEffects,
 * the single middleware, sends the settings when a Save yields Loading.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import java.util.Collections;
import java.util.List;

/**
 * The serial settings of one IO user: the chosen port is checked against the ports the other IO
 * users hold (PortConflictChecker), and Save sends the settings to the receiver (the effects),
 * unless the port conflicts.
 */
public final class SerialSettingsViewModel extends ReducerBase {
    public final SerialSettingsEffects serialEffects;
    public final PortConflictChecker portConflictChecker;

    public SerialSettingsViewModel(SerialSettingsEffects effects, PortConflictChecker portConflictChecker) {
        // Every field except the status starts null; Initialize supplies the IO user that later
        // conflict checks pass to PortConflictChecker.
        super(new SerialSettingsState(null, null, null, null, null, DeviceSettingsScreenStatus.Idle.INSTANCE), null);
        this.serialEffects = effects;
        this.portConflictChecker = portConflictChecker;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // An event that is not a SerialSettingsAction fails this cast with ClassCastException.
        return (SerialSettingsAction) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        final SerialSettingsAction serialAction = (SerialSettingsAction) action;
        return new ReducerEffect<SerialSettingsState>() {
            @Override
            public SerialSettingsState reduce(SerialSettingsState state) {
                if (serialAction instanceof SerialSettingsAction.Initialize) {
                    return new SerialSettingsState(((SerialSettingsAction.Initialize) serialAction).ioResource, state.port, state.baudRate,
                            state.format, state.conflict, state.status);
                } else if (serialAction instanceof SerialSettingsAction.StateChanged) {
                    SerialSettingsAction.StateChanged changed = (SerialSettingsAction.StateChanged) serialAction;
                    // The conflict text is recomputed on every change, for the new port against
                    // the current IO user; with no port it is cleared to null.
                    String conflict = changed.port != null ? portConflictChecker.describeConflict(state.ioResource, changed.port.displayName) : null;
                    return new SerialSettingsState(state.ioResource, changed.port, changed.baudRate, changed.format, conflict, state.status);
                } else if (serialAction instanceof SerialSettingsAction.Save) {
                    // Save reads the state's port and conflict, not the serial settings the action
                    // carries. A conflicting port gives an Error with the text stored by the last
                    // StateChanged; otherwise the status becomes Loading, which the effects take
                    // as the signal to send.
                    boolean conflicts = state.port != null && portConflictChecker.hasConflict(state.ioResource, state.port.displayName);
                    return new SerialSettingsState(state.ioResource, state.port, state.baudRate, state.format, state.conflict,
                            conflicts ? new DeviceSettingsScreenStatus.Error(true, state.conflict) : DeviceSettingsScreenStatus.Loading.INSTANCE);
                } else if (serialAction instanceof SerialSettingsAction.StatusChanged) {
                    return new SerialSettingsState(state.ioResource, state.port, state.baudRate, state.format, state.conflict,
                            ((SerialSettingsAction.StatusChanged) serialAction).status);
                }
                // Actions not handled here, such as BackPressed, leave the state as it is; the
                // effects deal with back.
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(serialEffects);
    }
}
