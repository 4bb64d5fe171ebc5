package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

/**
 * The IO channel list store's actions. IoActionHandler opens the screens of Connect (a channel's
 * settings), Wizard (the receiver's NTRIP client in the profile wizard), Configure (the serial
 * channel) and leaves on Close; IOChannelListProvider loads the channels (Load → Loaded/Failed) and
 * switches the IO user off (SwitchOff).
 */
public abstract class IoAction implements Action2 {

    public static final class Connect extends IoAction {
        public final IOType ioType;
        public final Configuration configuration;

        public Connect(IOType ioType, Configuration configuration) {
            this.ioType = ioType;
            this.configuration = configuration;
        }
    }

    public static final class Wizard extends IoAction {
        public static final Wizard INSTANCE = new Wizard();
    }

    public static final class Configure extends IoAction {
        public final DeviceType device;
        /** The receiver's API version. */
        public final String name;
        public final Configuration.Serial serial;

        public Configure(DeviceType device, String name, Configuration.Serial serial) {
            this.device = device;
            this.name = name;
            this.serial = serial;
        }
    }

    public static final class Close extends IoAction {
        public static final Close INSTANCE = new Close();
    }

    public static final class Setup extends IoAction {
        public final IOResourceUser ioResource;

        public Setup(IOResourceUser ioResource) {
            this.ioResource = ioResource;
        }
    }

    public static final class Load extends IoAction {
        public static final Load INSTANCE = new Load();
    }

    public static final class Loaded extends IoAction {
        public final DeviceState state;

        public Loaded(DeviceState state) {
            this.state = state;
        }
    }

    public static final class Failed extends IoAction {
        public final String message;

        public Failed(String message) {
            this.message = message;
        }
    }

    public static final class SwitchOff extends IoAction {
        public static final SwitchOff INSTANCE = new SwitchOff();
    }
}
