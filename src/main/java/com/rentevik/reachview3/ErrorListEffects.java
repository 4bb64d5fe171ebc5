package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import io.reactivex.ObservableSource;

/**
 * The NTRIP profile wizard's navigation (the store's first middleware): the mountpoint row opens
 * the caster's mountpoint list for the address and port typed (the form as it is when the row is
 * tapped), and back, a save or a delete close the wizard, in the container the profile screens
 * were opened in (ScreenLayer.ntrip). A typed form becomes the state's edited profile. Opened on
 * the receiver's NTRIP client (Receiver), the form shows the client's settings.
 */
public final class ErrorListEffects implements DevicesMiddleware<Action2, State> {
    public final ErrorListViewModel navigator;
    private NtripProfileInput form;

    public ErrorListEffects(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
        if (action instanceof DeviceSettingsAction.Init) {
            // the receiver's NTRIP client channel works in the Receivers tab, the profiles' own screens in the Profile tab
            ScreenLayer.ntrip = ((DeviceSettingsAction.Init) action).stream instanceof NtripClientEditMode.Select ? ScreenLayer.MAIN : ScreenLayer.PROFILE;
            if (((DeviceSettingsAction.Init) action).name instanceof NtripClientTarget.Receiver) {
                NtripConfigDescriber describer = (NtripConfigDescriber) KoinGlobal.application.koin.getRootScope().c(fc3.a(NtripConfigDescriber.class), null, null);
                NTRIPProfile client = NtripEffectHandler.deviceProfile(describer.profiles.getFull());
                return client != null ? ActionResult.just(new NtripClientResult.Ready(client)) : null;
            }
        } else if (action instanceof NtripClientResult.Ready && ((NtripClientResult.Ready) action).value != null) {
            // The form shows the profile now: from here on it is edited as typed, and no later state refills it.
            NTRIPProfile shown = (NTRIPProfile) ((NtripClientResult.Ready) action).value;
            return ActionResult.just(new DeviceSettingsAction.SettingsLoaded(new NtripProfileInput(text(shown.getProfileName()),
                    text(shown.getAddress()), String.valueOf(shown.getPort()), text(shown.getUsername()), text(shown.getPassword()),
                    text(shown.getMountPoint()), shown.getSendPositionToBase())));
        } else if (action instanceof DeviceSettingsAction.Select && ((DeviceSettingsAction.Select) action).value instanceof NtripProfileInput) {
            form = (NtripProfileInput) ((DeviceSettingsAction.Select) action).value;
            // The form as typed is the edited profile: the saved profile no longer fills the fields.
            return ActionResult.just(new DeviceSettingsAction.SettingsLoaded(form));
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

    private static String text(String value) {
        return value != null ? value : "";
    }
}
