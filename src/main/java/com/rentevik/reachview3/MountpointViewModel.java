/*
 * Runs the list as a reducer over NtripMountpointListState, starting from a new state with Refresh
 * as the action given to ReducerBase. Each intent from the view is cast to an action, and reduce
 * turns it into a state change. The middlewares from getMiddlewares also see each action, to send
 * the request, post a selection or close the screen.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import io.reactivex.ObservableSource;

/**
 * The caster's mountpoint list: Load asks the receiver for the list of the caster at the given
 * address and port (the effect handler), the answer becomes the list or the failure, Select keeps
 * the chosen mountpoint and hands it to the profile wizard, Back closes the list (the error
 * handler).
 */
public class MountpointViewModel extends ReducerBase {
    public final MountPointErrorHandler errorHandler;
    public final MountPointEffectHandler effectHandler;

    public MountpointViewModel(MountPointErrorHandler errorHandler, MountPointEffectHandler effectHandler) {
        super(new NtripMountpointListState(), MountpointListIntent.Refresh.INSTANCE);
        this.errorHandler = errorHandler;
        this.effectHandler = effectHandler;
    }

    public final void bindIntents(ObservableSource<? extends ImportEvent> intents) {
        processIntents(intents);
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Any event that is not a MountpointListIntent fails here with a ClassCastException.
        return (MountpointListIntent) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        final MountpointListIntent intent = (MountpointListIntent) action;
        return new ReducerEffect<NtripMountpointListState>() {
            @Override
            public NtripMountpointListState reduce(NtripMountpointListState state) {
                if (intent instanceof MountpointListIntent.Load) {
                    MountpointListIntent.Load load = (MountpointListIntent.Load) intent;
                    // Load stores its address and port in the new state, which
                    // MountPointEffectHandler reads to build the request it sends.
                    return NtripMountpointListState.copy(state, MountpointListState.Loading.INSTANCE, null, load.address, load.port, 2);
                } else if (intent instanceof MountpointListIntent.Refresh) {
                    // Refresh passes no address or port, so the request is built from whatever the
                    // new state holds.
                    return NtripMountpointListState.copy(state, MountpointListState.Loading.INSTANCE, null, null, null, 14);
                } else if (intent instanceof MountpointListIntent.Loaded) {
                    return NtripMountpointListState.copy(state, new MountpointListState.Loaded(((MountpointListIntent.Loaded) intent).mountpoints), null, null, null, 14);
                } else if (intent instanceof MountpointListIntent.Failed) {
                    return NtripMountpointListState.copy(state, new MountpointListState.Failed(((MountpointListIntent.Failed) intent).error), null, null, null, 14);
                } else if (intent instanceof MountpointListIntent.Select) {
                    // Select records the chosen id in the state; posting it on the bus is left to
                    // the effect handler.
                    return NtripMountpointListState.copy(state, null, ((MountpointListIntent.Select) intent).mountpoint, null, null, 13);
                }
                // Back and any other intent leave the state as it is; the error handler closes the
                // screen on Back.
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // In the first of these, only Load, Refresh and Select have an effect, and in the second
        // only Back.
        return Arrays.asList(effectHandler, errorHandler);
    }
}
