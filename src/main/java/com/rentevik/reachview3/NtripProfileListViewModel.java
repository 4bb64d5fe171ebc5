/*
 * Turns each list intent into a new list state and offers the intent to three middleware handlers.
 * Both the intents from the view and the result intents the handlers send back pass through
 * reduce. Only Init, Load, Select, ProfilesLoaded, DeviceProfileLoaded and StatusChanged change
 * the state; all other intents leave it as it is.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import java.util.Arrays;
import java.util.List;

/**
 * The NTRIP profile list's store. The reducer keeps the profiles, the error handler does the
 * navigation and the effect handler talks to the receiver (select mode).
 */
public final class NtripProfileListViewModel extends ReducerBase {
    public final NtripErrorHandler errorHandler;
    public final NtripEffectHandler effectHandler;
    public final NtripReducer reducer;

    public NtripProfileListViewModel(NtripErrorHandler errorHandler, NtripEffectHandler effectHandler, NtripReducer reducer) {
        // In this reducer, Load only sets the status to Loading; in select mode the effect handler
        // answers it with the receiver's profile.
        super(new NtripProfileListState(), NtripProfileListIntent.Load.INSTANCE);
        this.errorHandler = errorHandler;
        this.effectHandler = effectHandler;
        this.reducer = reducer;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Any ImportEvent that is not an NtripProfileListIntent fails here with a
        // ClassCastException.
        return (NtripProfileListIntent) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        final NtripProfileListIntent intent = (NtripProfileListIntent) action;
        return new ReducerEffect<NtripProfileListState>() {
            @Override
            public NtripProfileListState reduce(NtripProfileListState state) {
                if (intent instanceof NtripProfileListIntent.Init) {
                    // NtripProfileListMode.of maps a Select edit mode to SelectMode and any other
                    // value, null included, to DefaultMode.
                    return NtripProfileListState.copyWithDefaults(state, null, null,
                            NtripProfileListMode.of(((NtripProfileListIntent.Init) intent).mode), null, 11);
                } else if (intent instanceof NtripProfileListIntent.Load || intent instanceof NtripProfileListIntent.Select) {
                    // Select shares Load's branch and only sets the status to Loading; the request
                    // to the receiver is made by the effect handler.
                    return NtripProfileListState.copyWithDefaults(state, null, DeviceSettingsScreenStatus.Loading.INSTANCE, null, null, 13);
                } else if (intent instanceof NtripProfileListIntent.ProfilesLoaded) {
                    return NtripProfileListState.copyWithDefaults(state, null, DeviceSettingsScreenStatus.Idle.INSTANCE, null,
                            ((NtripProfileListIntent.ProfilesLoaded) intent).profiles, 5);
                } else if (intent instanceof NtripProfileListIntent.DeviceProfileLoaded) {
                    // The profile may be null when the receiver's correction input is not an NTRIP
                    // client; the status is left unchanged.
                    return NtripProfileListState.copyWithDefaults(state, ((NtripProfileListIntent.DeviceProfileLoaded) intent).profile, null, null, null, 14);
                } else if (intent instanceof NtripProfileListIntent.StatusChanged) {
                    return NtripProfileListState.copyWithDefaults(state, null, ((NtripProfileListIntent.StatusChanged) intent).status, null, null, 13);
                }
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // The effect handler and the error handler read the list mode from the newState they are
        // given: the effect handler returns null outside select mode, and the error handler picks
        // the main or profile container from that mode.
        return Arrays.asList(reducer, effectHandler, errorHandler);
    }
}
