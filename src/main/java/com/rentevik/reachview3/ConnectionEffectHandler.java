/*
 * Reacts to settings events by opening or closing one feature registered in the store under
 * NavigationHostFragment2.TAG. Only the event is inspected, and the method returns null for every
 * event.
 */
package com.rentevik.reachview3;

public final class ConnectionEffectHandler implements EventHandler {
    public final ErrorListViewModel store;

    public ConnectionEffectHandler(ErrorListViewModel store) {
        this.store = store;
    }

    @Override
    public Disposable handle(State state, State newState, Action2 action) {
        SettingsState oldState = (SettingsState)state;
        SettingsState currentState = (SettingsState)newState;
        SettingsEvent event = (SettingsEvent)action;
        if (event instanceof SettingsEvent.ConnectEvent) {
            store.open(Feature2.INSTANCE, NavigationHostFragment2.TAG);
        } else if (event instanceof SettingsEvent.DisconnectEvent) {
            // Closing works only if a handle is found under the same tag used when opening; if
            // none is found, the disconnect event has no effect.
            Handle handle = store.find(NavigationHostFragment2.TAG);
            if (handle != null) {
                handle.dispose();
            }
        }

        return null;
    }
}
