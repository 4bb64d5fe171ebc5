/*
 * Renders each TCP settings state onto the fragment's binding. It records the state's status on
 * the fragment, shows the port and address errors, and enables save only when both are null. A
 * Loading status shows the loading view and locks the back arrow; an Error status rebinds the
 * state's settings and shows a long snackbar; any other status hides the loading view and unlocks
 * the back arrow.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import kotlin.Unit;

/**
 * The TCP screen's view states: the field errors, the loading view while saving, and a failed
 * save's error with the receiver's settings shown again.
 */
public final class ViewStateRenderer implements Transform<Object, Unit> {
    public final DeviceSettingsTcpFragment fragment;

    public ViewStateRenderer(DeviceSettingsTcpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        IoSettingsState.TcpSettings state = (IoSettingsState.TcpSettings) value;
        FragmentDeviceSettingsTcpBinding binding = fragment.getBinding();
        // The status is stored on the fragment so other code there can read the latest one.
        fragment.screenStatus = state.status;
        fragment.setErrorText(binding.portInputLayout, state.portError);
        fragment.setErrorText(binding.addressInputLayout, state.addressError);
        // Save stays disabled while either field has an error.
        binding.actionSave.setEnabled(state.portError == null && state.addressError == null);
        if (state.status instanceof DeviceSettingsScreenStatus.Loading) {
            binding.loadingProcess.root.setVisibility(View.VISIBLE);
            // Back is locked while a save is in progress.
            binding.backArrow.setEnabled(false);
        } else if (state.status instanceof DeviceSettingsScreenStatus.Error) {
            fragment.bindTcpSettings(state.tcp);
            String message = ((DeviceSettingsScreenStatus.Error) state.status).message;
            // The fixed configuration_apply_error string is used when the error carries no
            // message.
            fragment.snackbar = Snackbar.make(binding.tcpRoot, message != null ? message : fragment.getString(R.string.configuration_apply_error), Snackbar.LENGTH_LONG);
            fragment.snackbar.show();
        } else {
            // Every status other than Loading and Error ends up here.
            binding.loadingProcess.root.setVisibility(View.GONE);
            binding.backArrow.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
