package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

/**
 * What the IO channel list screen sends its store: the IO user it lists (Setup), load the
 * receiver's channels (Load), make a channel the active one (Select), open the active channel's
 * settings (Edit), switch the IO user off (SwitchOff), leave (Back).
 */
public abstract class ChannelListEvent implements ImportEvent {

    public static final class Setup extends ChannelListEvent {
        public final IOResourceUser ioResourceUser;

        public Setup(IOResourceUser ioResourceUser) {
            this.ioResourceUser = ioResourceUser;
        }
    }

    public static final class Load extends ChannelListEvent {
        public static final Load INSTANCE = new Load();
    }

    public static final class Select extends ChannelListEvent {
        public final IOType ioType;

        public Select(IOType ioType) {
            this.ioType = ioType;
        }
    }

    public static final class Edit extends ChannelListEvent {
        public final IOType ioType;

        public Edit(IOType ioType) {
            this.ioType = ioType;
        }
    }

    public static final class SwitchOff extends ChannelListEvent {
        public static final SwitchOff INSTANCE = new SwitchOff();
    }

    public static final class Back extends ChannelListEvent {
        public static final Back INSTANCE = new Back();
    }
}
