/*
 * Immutable snapshot of the server wizard. Each change builds a new instance, and equals and
 * hashCode cover all three fields.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The NTRIP server wizard's state: the form as typed, the screen status and the receiver's server
 * settings.
 */
public final class NtripServerWizardState implements State {
    public final NtripServerForm form;
    public final DeviceSettingsScreenStatus status;
    /**
     * Null is the "no server" default that mask bit 4 selects.
     */
    public final Configuration.NTRIPServer server;

    public NtripServerWizardState(NtripServerForm form, DeviceSettingsScreenStatus status, Configuration.NTRIPServer server) {
        this.form = form;
        this.status = status;
        this.server = server;
    }

    /** Each set bit of mask takes the default: 1 no form, 2 Loading, 4 no server. */
    public NtripServerWizardState(NtripServerForm form, DeviceSettingsScreenStatus status, Configuration.NTRIPServer server, int mask) {
        // Example: mask 6 (2|4) keeps the given form but forces status to Loading and server to
        // null; mask 0 uses every argument as passed.
        this((mask & 1) != 0 ? null : form, (mask & 2) != 0 ? DeviceSettingsScreenStatus.Loading.INSTANCE : status, (mask & 4) != 0 ? null : server);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NtripServerWizardState)) {
            return false;
        }
        NtripServerWizardState state = (NtripServerWizardState) other;
        return Equality.areEqual(form, state.form) && Equality.areEqual(status, state.status) && Equality.areEqual(server, state.server);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{form, status, server});
    }

    @Override
    public String toString() {
        // The form's own toString omits the password, so a logged state does not show it.
        return "NtripServerWizardState(form=" + form + ", status=" + status + ", server=" + server + ")";
    }
}
