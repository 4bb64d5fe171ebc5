package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The profile list's navigation: the wizard opens for a new profile or a tapped one, and back (or
 * a profile the receiver took) closes the list. The list lives in the Profile tab's container in
 * manage mode and in the receiver settings' container in select mode.
 */
public final class NtripErrorHandler implements Reducer<NtripProfileListIntent, NtripProfileListState> {
    public final ErrorListViewModel navigator;

    public NtripErrorHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    public static String containerOf(NtripProfileListState state) {
        return state.ntripProfileListMode instanceof NtripProfileListMode.SelectMode ? ScreenLayer.MAIN : ScreenLayer.PROFILE;
    }

    @Override
    public ObservableSource<? extends NtripProfileListIntent> reduce(NtripProfileListState state, NtripProfileListState newState, NtripProfileListIntent action) {
        String container = containerOf(newState);
        NtripClientEditMode mode = newState.ntripProfileListMode instanceof NtripProfileListMode.SelectMode
                ? NtripClientEditMode.Select.INSTANCE : NtripClientEditMode.Manage.INSTANCE;
        if (action instanceof NtripProfileListIntent.AddProfile || action instanceof NtripProfileListIntent.OpenWizard) {
            ScreenLayer.ntrip = container;
        }
        if (action instanceof NtripProfileListIntent.AddProfile) {
            navigator.show(new WizardFragmentFactory(NtripClientTarget.Default.INSTANCE, mode), container);
        } else if (action instanceof NtripProfileListIntent.OpenWizard) {
            NtripProfileListIntent.OpenWizard open = (NtripProfileListIntent.OpenWizard) action;
            navigator.show(new WizardFragmentFactory(open.target, open.mode), container);
        } else if (action instanceof NtripProfileListIntent.Back || action instanceof NtripProfileListIntent.Applied) {
            Handle screen = navigator.find(container);
            if (screen != null) {
                screen.dismiss();
            }
        }
        return null;
    }
}
