package com.rentevik.reachview3;

import android.content.Context;

/**
 * The NTRIP server wizard's field checks. For each of port, address and mountpoint the typed
 * value and its error (none, or the message to show) go to the field's errors stream, and whether
 * the field is valid to its valid stream; the save button follows all three.
 */
public final class NtripServerFormValidation {
    public final n53<PortUsersPair<String, Optional2<CharSequence>>> portErrors = new n53<>();
    public final n53<PortUsersPair<Boolean, Optional2<CharSequence>>> addressErrors = new n53<>();
    public final n53<PortUsersPair<String, Optional2<CharSequence>>> mountpointErrors = new n53<>();
    public final n53<Boolean> portValid = new n53<>();
    public final n53<Boolean> addressValid = new n53<>();
    public final n53<Boolean> mountpointValid = new n53<>();

    /** A port is a whole number from 1 to 65535. */
    public static boolean isValidPort(String port) {
        try {
            return ConnectionPortHelper.portRange.isValid(Integer.parseInt(port.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isValidForm(NtripServerForm form) {
        return isValidPort(form.port) && !de3.h(form.address) && !de3.h(form.mountpoint);
    }

    static Optional2<CharSequence> error(boolean valid, int messageId) {
        if (valid) {
            return NoneOption.NONE;
        }
        Context context = (Context) KoinGlobal.application.koin.getRootScope().c(fc3.a(Context.class), null, null);
        return new Some<CharSequence>(context.getString(messageId));
    }

    public static Optional2<CharSequence> portError(String port) {
        return error(isValidPort(port), R.string.ntrip_server_port_error);
    }

    public static Optional2<CharSequence> requiredError(String text) {
        return error(!de3.h(text), R.string.common_label_required);
    }
}
