/*
 * A Loading status hides save, disables the back arrow and shows the loading overlay, then returns
 * before any field is touched; every other status refreshes the Bluetooth fields first, and an
 * Error then adds a long snackbar.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

import kotlin.Unit;

/**
 * Shows the Bluetooth channel screen's state: while saving the loading view with save and back
 * off; otherwise the settings, and a failed save's error.
 */
public final class StateObserver implements Consumer1<Object, Unit> {
    public final BluetoothSettingsFragment fragment;

    public StateObserver(BluetoothSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        DeviceSettingsState state = (DeviceSettingsState) value;
        FragmentDeviceSettingsBluetoothBinding binding = fragment.getViewBinding();
        if (state.status instanceof DeviceSettingsScreenStatus.Loading) {
            ViewUtils.hide(binding.actionSave);
            binding.backArrow.setEnabled(false);
            binding.loadingProcess.rootView.setVisibility(View.VISIBLE);
            // The early return skips updateBluetoothFields, so the form keeps its values while the
            // save runs.
            return Unit.INSTANCE;
        }
        fragment.updateBluetoothFields(state.bluetooth);
        if (state.status instanceof DeviceSettingsScreenStatus.Error) {
            String message = ((DeviceSettingsScreenStatus.Error) state.status).message;
            // A null error message falls back to the generic apply-error string; the snackbar is
            // kept on the fragment.
            fragment.snackbar = Snackbar.make(binding.bluetoothRoot, message != null ? message : fragment.getString(R.string.configuration_apply_error), Snackbar.LENGTH_LONG);
            fragment.snackbar.show();
        }
        return Unit.INSTANCE;
    }
}
