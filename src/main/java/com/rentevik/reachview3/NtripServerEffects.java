package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The NTRIP server wizard's screen work: Close, and the end of a successful save, close the
 * wizard in the receiver settings' container.
 */
public final class NtripServerEffects implements NtripServerFormSource {
    public final ErrorListViewModel navigator;

    public NtripServerEffects(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends NtripServerWizardAction> reduce(NtripServerWizardState state, NtripServerWizardState newState, NtripServerWizardAction action) {
        if (action instanceof NtripServerWizardAction.Close || action == NtripServerEvent.Empty.INSTANCE) {
            Handle screen = navigator.find(ScreenLayer.MAIN);
            if (screen != null) {
                screen.dismiss();
            }
        }
        return null;
    }
}
