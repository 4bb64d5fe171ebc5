/*
 * Reacts to device-settings actions against an ErrorListViewModel. On a Close action it disposes
 * the handle registered under the navigation host tag, and it always returns null instead of a
 * disposable.
 */
package com.rentevik.reachview3;

public final class MainEffectHandler implements EventHandler {
    public final ErrorListViewModel stateStore;

    public MainEffectHandler(ErrorListViewModel errorListViewModel) {
        this.stateStore = errorListViewModel;
    }

    @Override
    public Disposable handle(State m, State m2, Action2 action2) {
        // These casts throw ClassCastException if either state is not a DeviceSettingsState.
        DeviceSettingsState oldState = (DeviceSettingsState) m;
        DeviceSettingsState newState = (DeviceSettingsState) m2;

        if (((DeviceSettingsAction) action2) instanceof DeviceSettingsAction.Close) {
            ErrorListViewModel errorListViewModel = this.stateStore;

            NavigationHostFragment2 navigationHostFragment = NavigationHostFragment2.EMPTY;
            Handle handle = errorListViewModel.find(NavigationHostFragment2.TAG);
            // If no handle is registered under the tag, there is nothing to dispose.
            if (handle != null) {
                handle.dispose();
            }
        }

        return null;
    }
}
