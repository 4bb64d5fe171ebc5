/*
 * Runs the sheet's state machine on top of BaseViewModel. toAction turns view events into actions,
 * and the static reduce folds each action into a new StatusOverviewState. Three middlewares react
 * to each action with side effects or follow-up action streams. The store starts from a default
 * state with Trigger as its initial action.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The status overview sheet's store. Trigger starts the device status updates and asks whether
 * the status-bar tap hint is still to be shown; Close dismisses the hint for good; ToggleSheet
 * closes the sheet through the visibility bus. The receiver's status changes fill the state.
 */
public class StatusOverviewViewModel extends BaseViewModel {
    public final StatusOverviewStore store;
    public final DeviceRepository repository;
    public final TapHintEffectHandler tapHintEffectHandler;
    /**
     * Turns Trigger into the repository's update stream of actions, and returns null for any other
     * action, so nothing follows.
     */
    private final Reducer<Action2, StatusOverviewState> statusUpdates = new Reducer<Action2, StatusOverviewState>() {
        @Override
        public ObservableSource<? extends Action2> reduce(StatusOverviewState state, StatusOverviewState newState, Action2 action) {
            if (action instanceof StatusOverviewEvents.Trigger) {
                return repository.updates();
            }
            return null;
        }
    };

    public StatusOverviewViewModel(StatusOverviewStore store, DeviceRepository repository, TapHintEffectHandler tapHintEffectHandler) {
        super(new StatusOverviewState(), StatusOverviewEvents.Trigger.INSTANCE);
        this.store = store;
        this.repository = repository;
        this.tapHintEffectHandler = tapHintEffectHandler;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Close is sent as HideHint so that the tap-hint handler records the dismissal. Any other
        // event is cast as it is, and an event that is not a StatusOverviewEvents throws
        // ClassCastException.
        if (event instanceof StatusOverviewEvents.Close) {
            return TapHintEvent.HideHint.INSTANCE;
        }
        return (StatusOverviewEvents) event;
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        // The reduction is deferred: the returned effect applies this action to whatever state it
        // is later given.
        return new ReducerEffect<StatusOverviewState>() {
            @Override
            public StatusOverviewState reduce(StatusOverviewState state) {
                return StatusOverviewViewModel.reduce(state, action);
            }
        };
    }

    /**
     * In each copy$default call, a set bit in the last argument keeps that field from s, and 511
     * keeps all nine. Subtracting a bit makes the copy use the passed value for that field. For
     * example, BaseChanged passes 511 - 1 = 510, so only the first field, position, is replaced.
     */
    static StatusOverviewState reduce(StatusOverviewState s, Action2 action) {
        if (action instanceof TapHintEvent.HintVisibilityChanged) {
            // 511 - 64 = 447 clears only the seventh bit, so only hint visibility changes.
            return StatusOverviewState.copy$default(s, null, null, null, null, false, null, ((TapHintEvent.HintVisibilityChanged) action).isVisible, false, null, 511 - 64);
        } else if (action instanceof TapHintEvent.HideHint) {
            // This uses the same bit as the line above, but always with false, so the hint is
            // hidden.
            return StatusOverviewState.copy$default(s, null, null, null, null, false, null, false, false, null, 511 - 64);
        } else if (action instanceof StatusOverviewEvents.BaseChanged) {
            return StatusOverviewState.copy$default(s, ((StatusOverviewEvents.BaseChanged) action).position, null, null, null, false, null, false, false, null, 511 - 1);
        } else if (action instanceof StatusOverviewEvents.RoverChanged) {
            return StatusOverviewState.copy$default(s, null, ((StatusOverviewEvents.RoverChanged) action).status, null, null, false, null, false, false, null, 511 - 2);
        } else if (action instanceof StatusOverviewEvents.RtkChanged) {
            return StatusOverviewState.copy$default(s, null, null, ((StatusOverviewEvents.RtkChanged) action).status, null, false, null, false, false, null, 511 - 4);
        } else if (action instanceof StatusOverviewEvents.SatellitesChanged) {
            return StatusOverviewState.copy$default(s, null, null, null, ((StatusOverviewEvents.SatellitesChanged) action).status, false, null, false, false, null, 511 - 8);
        } else if (action instanceof StatusOverviewEvents.CorrectionInputChanged) {
            return StatusOverviewState.copy$default(s, null, null, null, null, ((StatusOverviewEvents.CorrectionInputChanged) action).isOff, null, false, false, null, 511 - 16);
        } else if (action instanceof StatusOverviewEvents.ConnectionChanged) {
            StatusOverviewEvents.ConnectionChanged changed = (StatusOverviewEvents.ConnectionChanged) action;
            // 511 - 32 - 128 = 351 clears the sixth and eighth bits, so deviceType and isConnected
            // are replaced together.
            return StatusOverviewState.copy$default(s, null, null, null, null, false, changed.deviceType, false, changed.isConnected, null, 511 - 32 - 128);
        } else if (action instanceof StatusOverviewEvents.CorrectionsChanged) {
            return StatusOverviewState.copy$default(s, null, null, null, null, false, null, false, false, ((StatusOverviewEvents.CorrectionsChanged) action).status, 511 - 256);
        }
        // Trigger, ToggleSheet, ShowHint and any other action that no branch matches leave the
        // state unchanged.
        return s;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // The list runs in this order: the tap-hint middleware, then the store, which hides the
        // sheet on ToggleSheet, then statusUpdates. Each one returns null for actions it ignores.
        return Arrays.asList(new Reducer<Action2, StatusOverviewState>() {
            @Override
            public ObservableSource<? extends Action2> reduce(StatusOverviewState state, StatusOverviewState newState, Action2 action) {
                // The tap hint is asked on Trigger and stored on HideHint.
                if (action instanceof StatusOverviewEvents.Trigger) {
                    // The handler gets ShowHint in Trigger's place, and its action stream is
                    // returned as the follow-up.
                    return tapHintEffectHandler.handle(state, newState, TapHintEvent.ShowHint.INSTANCE);
                }
                // Any other TapHintEvent, HideHint included, goes to the handler unchanged.
                // Actions of other types produce no stream.
                return action instanceof TapHintEvent ? tapHintEffectHandler.handle(state, newState, action) : null;
            }
        }, store, statusUpdates);
    }
}
