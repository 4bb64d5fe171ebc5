package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

/**
 * Whose TCP channel the screen edits, and whether as client or server.
 */
public final class TcpSettingsSource {
    public final IOResourceUser ioResourceUser;
    public final IOType ioType;

    public TcpSettingsSource(IOResourceUser ioResourceUser, IOType ioType) {
        this.ioResourceUser = ioResourceUser;
        this.ioType = ioType;
    }
}
