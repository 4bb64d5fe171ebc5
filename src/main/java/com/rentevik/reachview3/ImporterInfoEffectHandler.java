/*
 * Reacts to importer info actions after they are reduced, by looking up the router stored under
 * Destinations.ROUTER_KEY. ShowErrors replaces the current screen with the error list, and Back
 * and Done exit the current screen.
 */
package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * Leaves the importer info screen through the survey router on Back and Done; ShowErrors puts the
 * error list in its place.
 */
public final class ImporterInfoEffectHandler implements Reducer<Action2, State> {
    public final ErrorListViewModel navigator;

    public ImporterInfoEffectHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
        if (action instanceof ImporterInfoAction.ShowErrors) {
            // ShowErrors needs the router cast to fz3 so it can call replaceScreen. A router of
            // another type makes this cast throw.
            fz3 router = (fz3) navigator.findRouter(Destinations.ROUTER_KEY);
            // If no router is registered under the key, the action is dropped without any
            // navigation. The same applies to the exit branch below.
            if (router != null) {
                ImporterInfoAction.ShowErrors errors = (ImporterInfoAction.ShowErrors) action;
                router.replaceScreen(new ImportErrorListScreen(errors.projectId, errors.errors));
            }
        } else if (action instanceof ImporterInfoAction.Back || action instanceof ImporterInfoAction.Done) {
            ScreenRouter router = navigator.findRouter(Destinations.ROUTER_KEY);
            if (router != null) {
                router.exit();
            }
        }
        // Returns null in every case, so none of these actions produces a follow-up action.
        return null;
    }
}
