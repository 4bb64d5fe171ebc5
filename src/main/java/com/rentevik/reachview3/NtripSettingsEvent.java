package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The NTRIP server settings read from the receiver's configuration.
 */
public final class NtripSettingsEvent {
    private NtripSettingsEvent() {
    }

    public static final class ServerLoaded extends NtripServerWizardAction.ResultReceived {
        public ServerLoaded(Configuration.NTRIPServer server) {
            super(server);
        }
    }
}
