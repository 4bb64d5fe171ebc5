/*
 * Turns screen events into IoAction values and reduces them into a DeviceState. Every reduction
 * also writes its result into the field current. open later reads that field when it builds the
 * settings action for a channel, so Select and Edit see the receiver data from the most recent
 * Loaded state. Loaded and Failed are not produced by toAction. The navigation handler and the
 * channel provider run as middlewares, in that order.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import java.util.Arrays;
import java.util.List;

/**
 * The IO channel list of one IO user (correction input/output, position streaming 1/2): the
 * receiver's channels with the active one marked. Picking a channel opens its settings (serial,
 * TCP, Bluetooth, LoRa, NTRIP server; the NTRIP client opens the profile list to pick a profile);
 * edit opens the active channel's settings (the NTRIP client's in the profile wizard); switch off
 * saves the user as "off"; back leaves. IoActionHandler navigates, IOChannelListProvider talks to
 * the receiver.
 */
public final class IOChannelListViewModel extends ReducerBase {
    public final IoActionHandler navigation;
    public final IOChannelListProvider channels;
    public final ApiClient client;
    /**
     * Starts as an empty DeviceState, so open still works if an event arrives before any reduction
     * has run. After that it always holds the last state that reduce returned.
     */
    private DeviceState current = new DeviceState();

    public IOChannelListViewModel(IoActionHandler navigation, IOChannelListProvider channels, ApiClient client) {
        super(new DeviceState(), null);
        this.navigation = navigation;
        this.channels = channels;
        this.client = client;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        if (event instanceof ChannelListEvent.Setup) {
            return new IoAction.Setup(((ChannelListEvent.Setup) event).ioResourceUser);
        } else if (event instanceof ChannelListEvent.Load) {
            return IoAction.Load.INSTANCE;
        } else if (event instanceof ChannelListEvent.SwitchOff) {
            return IoAction.SwitchOff.INSTANCE;
        } else if (event instanceof ChannelListEvent.Select) {
            return open(((ChannelListEvent.Select) event).ioType, false);
        } else if (event instanceof ChannelListEvent.Edit) {
            return open(((ChannelListEvent.Edit) event).ioType, true);
        }
        // Any event that matches none of the branches above becomes Close, including event types
        // this method does not know.
        return IoAction.Close.INSTANCE;
    }

    /** The settings screen of a channel, filled with what the receiver has for it. */
    Action2 open(IOType type, boolean edit) {
        // Reads the active channel from the last reduced state, not from a fresh request to the
        // receiver.
        Configuration.IOConfiguration channel = current.current();
        // A missing channel or missing settings falls back to an empty IOSettings, so the field
        // reads below never dereference null.
        Configuration.IOSettings settings = channel == null || channel.settings == null ? new Configuration.IOSettings() : channel.settings;
        // Serial returns Configure with the client's device type and API version for both Select
        // and Edit. Because of this, the edit flag has no effect for serial channels.
        if (type instanceof IOType.Serial) {
            return new IoAction.Configure(client.deviceType, client.apiVersion, settings.serial);
        } else if (type instanceof IOType.NTRIPClient && edit) {
            return IoAction.Wizard.INSTANCE;
        }
        Configuration configuration = null;
        if (type instanceof IOType.TCPClient) {
            // A TCP client or server with no stored settings gets an empty TCP(null, 0, null)
            // instead of null.
            configuration = settings.tcpClient != null ? settings.tcpClient : new Configuration.TCP(null, 0, null);
        } else if (type instanceof IOType.TCPServer) {
            configuration = settings.tcpServer != null ? settings.tcpServer : new Configuration.TCP(null, 0, null);
        } else if (type instanceof IOType.Bluetooth) {
            configuration = settings.bluetooth != null ? settings.bluetooth : new Configuration.Bluetooth(null);
        } else if (type instanceof IOType.LoRa) {
            // LoRa is passed on exactly as stored, so it can be null, unlike the TCP and Bluetooth
            // branches.
            configuration = settings.lora;
        }
        // For any type not listed above, configuration stays null here.
        return new IoAction.Connect(type, configuration);
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        // Assumes every action is an IoAction. Any other Action2 fails this cast before the effect
        // is built.
        final IoAction ioAction = (IoAction) action;
        return new ReducerEffect<DeviceState>() {
            @Override
            public DeviceState reduce(DeviceState state) {
                if (ioAction instanceof IoAction.Setup) {
                    // Setup replaces only the IO resource user and keeps the configuration,
                    // channels and status as they were.
                    state = new DeviceState(((IoAction.Setup) ioAction).ioResource, state.configuration, state.channels, state.status);
                } else if (ioAction instanceof IoAction.Load || ioAction instanceof IoAction.SwitchOff) {
                    // Load and SwitchOff both only set the status to Loading. The reducer does no
                    // receiver I/O for either of them.
                    state = new DeviceState(state.ioResource, state.configuration, state.channels, DeviceSettingsScreenStatus.Loading.INSTANCE);
                } else if (ioAction instanceof IoAction.Loaded) {
                    // Loaded replaces the whole state with the one the action carries.
                    state = ((IoAction.Loaded) ioAction).state;
                } else if (ioAction instanceof IoAction.Failed) {
                    // Failed keeps the data already shown and sets an Error status built from true
                    // and the failure message.
                    state = new DeviceState(state.ioResource, state.configuration, state.channels,
                            new DeviceSettingsScreenStatus.Error(true, ((IoAction.Failed) ioAction).message));
                }
                // Runs for every action, including Close, Configure, Connect and Wizard, which
                // fall through and leave the state unchanged. This keeps current in step with what
                // the store holds.
                current = state;
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // Arrays.asList gives a fixed-size list in which navigation comes before channels.
        return Arrays.asList(navigation, channels);
    }
}
