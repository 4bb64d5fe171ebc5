/*
 * Called with each new GeneralSettingsState and returns Unit; it casts its argument, so any other
 * object throws ClassCastException. It copies the device's remote launch value into the switch,
 * enables the switch and rows by status, and replaces any snackbar.
 */
package com.rentevik.reachview3;

import com.google.android.material.snackbar.Snackbar;
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import kotlin.Unit;

/**
 * Renders the general settings state: remote launch as the receiver has it, the rows usable only
 * while no request runs, a snackbar when a request failed.
 */
public final class GeneralSettingsStateRenderer implements Transform<Object, Unit> {
    public final GeneralSettingsFragment fragment;

    public GeneralSettingsStateRenderer(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object o) {
        GeneralSettingsState state = (GeneralSettingsState) o;
        if (state.device != null) {
            // Without a device, the switch keeps whatever it showed before.
            fragment.setRemoteLaunchChecked(state.device.powerOnBottomConnector);
        }
        boolean idle = state.status instanceof DeviceSettingsScreenStatus.Idle;
        fragment.getViewBinding().remoteLaunchItem.switchView.setEnabled(idle);
        // Rows stay enabled in every status but Disconnected, even while Loading.
        fragment.setItems(!(state.status instanceof DeviceSettingsScreenStatus.Disconnected));
        // The old snackbar is dismissed on every render, so at most one is shown and a stale error
        // disappears once the status leaves Error.
        if (fragment.snackbar != null) {
            fragment.snackbar.dismiss();
            fragment.snackbar = null;
        }
        if (state.status instanceof DeviceSettingsScreenStatus.Error) {
            fragment.snackbar = Snackbar.make(fragment.getViewBinding().getRoot(), state.device != null
                    ? R.string.configuration_apply_error : R.string.configuration_request_failed, Snackbar.LENGTH_LONG);
            fragment.snackbar.show();
        }
        return Unit.INSTANCE;
    }
}
