package com.rentevik.reachview3;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The NTRIP profile wizard's field checks: the caster address is required and the port is a whole
 * number from 1 to 65535 (primary text: address, secondary: port); a mountpoint typed in (Manual)
 * is required too. The address error shows once the field loses focus, the port error at once;
 * showErrors shows all of them.
 */
public final class NtripProfileWizardPresenter implements TextInputView {
    public final FragmentNtripProfileWizardBinding binding;
    public final NtripClientEditMode mode;
    public final ma3 mountPoint;
    public String addressError;
    public String portError;
    public String mountPointError;

    public NtripProfileWizardPresenter(FragmentNtripProfileWizardBinding binding, NtripClientEditMode mode, ma3 mountPoint) {
        this.binding = binding;
        this.mode = mode;
        this.mountPoint = mountPoint;
    }

    private String text(int id) {
        Context context = binding.addressInput.getContext();
        return context.getString(id);
    }

    private static void show(TextInputLayout layout, String error) {
        layout.setErrorEnabled(error != null);
        layout.setError(error);
    }

    @Override
    public void setPrimaryText(String address) {
        addressError = de3.h(address) ? text(R.string.common_label_required) : null;
        if (addressError == null) {
            show(binding.addressInputLayout, null);
        }
    }

    @Override
    public void setSecondaryText(String port) {
        portError = NtripServerFormValidation.isValidPort(port) ? null : text(R.string.ntrip_server_port_error);
        show(binding.portInputLayout, portError);
    }

    public void setMountPointText(String mountPoint) {
        mountPointError = mode instanceof NtripClientEditMode.Manual && de3.h(mountPoint) ? text(R.string.common_label_required) : null;
        if (mountPointError == null) {
            show(binding.mountPointInputLayout, null);
        }
    }

    /** The address error, once the address field lost focus. */
    public void showAddressError() {
        show(binding.addressInputLayout, addressError);
    }

    public void showErrors() {
        show(binding.addressInputLayout, addressError);
        show(binding.portInputLayout, portError);
        show(binding.mountPointInputLayout, mountPointError);
    }

    /** Checks the fields as they are now and shows their errors; true when there is none. */
    public boolean check() {
        setPrimaryText(String.valueOf(binding.addressInput.getText()));
        setSecondaryText(String.valueOf(binding.portInput.getText()));
        setMountPointText(String.valueOf(mountPoint.invoke()));
        showErrors();
        return addressError == null && portError == null && mountPointError == null;
    }
}
