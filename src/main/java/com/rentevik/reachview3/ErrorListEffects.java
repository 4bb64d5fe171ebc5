package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The NTRIP profile wizard's navigation (the store's first middleware): the mountpoint row opens
 * the caster's mountpoint list for the address and port typed, and back, a save or a delete close
 * the wizard, in the container the profile screens were opened in (ScreenLayer.ntrip).
 */
public final class ErrorListEffects implements DevicesMiddleware<Action2, State> {
    public final ErrorListViewModel navigator;
    private NtripProfileInput form;

    public ErrorListEffects(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
        if (action instanceof DeviceSettingsAction.Select && ((DeviceSettingsAction.Select) action).value instanceof NtripProfileInput) {
            form = (NtripProfileInput) ((DeviceSettingsAction.Select) action).value;
        } else if (action instanceof DeviceSettingsAction.Scan && form != null) {
            navigator.show(new NtripFragmentProvider(form.getAddress().trim(), Integer.parseInt(form.getPort().trim())), ScreenLayer.ntrip);
        } else if (action instanceof DeviceSettingsAction.Close || action instanceof NtripClientResult.Saved
                || action instanceof NtripClientResult.SavedAsNew) {
            Handle screen = navigator.find(ScreenLayer.ntrip);
            if (screen != null) {
                screen.dismiss();
            }
        }
        return null;
    }
}
