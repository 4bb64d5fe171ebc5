package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import java.util.Collections;
import java.util.List;

/**
 * The IO channel list screen's state: the IO user it lists, the receiver's configuration, that
 * user's channels (the active one enabled) and the screen status (loading, idle, error).
 */
public final class DeviceState implements State {
    public final IOResourceUser ioResource;
    public final Configuration.Full configuration;
    public final List<IOChannelItem> channels;
    public final DeviceSettingsScreenStatus status;

    public DeviceState(IOResourceUser ioResource, Configuration.Full configuration, List<IOChannelItem> channels, DeviceSettingsScreenStatus status) {
        this.ioResource = ioResource;
        this.configuration = configuration;
        this.channels = channels;
        this.status = status;
    }

    public DeviceState() {
        this(IOResourceUser.CorrectionInput.INSTANCE, null, Collections.<IOChannelItem>emptyList(), DeviceSettingsScreenStatus.Initial.INSTANCE);
    }

    /** The IO user's channel as the receiver has it, or null before the configuration is loaded. */
    public Configuration.IOConfiguration current() {
        return configuration == null ? null : IOResourceUser.Companion.getIOConfiguration(ioResource, configuration);
    }
}
