/*
 * Turns SettingsMessages into navigation and returns null. CloseRequested closes the handle found
 * under NavigationHostFragment2.TAG, if any; OpenRequested navigates to that tag in DEFAULT mode;
 * other messages do nothing.
 */
package com.rentevik.reachview3;

public final class SettingsEventHandler implements Reducer {
    public final ErrorListViewModel navigator;

    public SettingsEventHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ActionResult reduce(State state, State newState, Action2 action) {
        // An action that is not SettingsMessages throws ClassCastException.
        SettingsMessages message = (SettingsMessages) action;
        if (message instanceof SettingsMessages.CloseRequested) {
            Handle handle = this.navigator.find(NavigationHostFragment2.TAG);
            if (handle != null) {
                handle.close();
            }
        } else if (message instanceof SettingsMessages.OpenRequested) {
            this.navigator.navigate(NavigationMode.DEFAULT, NavigationHostFragment2.TAG);
        }
        return null;
    }
}
