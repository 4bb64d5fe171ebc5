package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * Whether the receiver's configuration is read (so its NTRIP client can be changed).
 */
public final class SavedFlagMapper implements Mapper<Loadable<Configuration.Full>, Boolean> {
    public static final SavedFlagMapper INSTANCE = new SavedFlagMapper();

    @Override
    public Boolean apply(Loadable<Configuration.Full> configuration) {
        return !configuration.isEmpty();
    }
}
