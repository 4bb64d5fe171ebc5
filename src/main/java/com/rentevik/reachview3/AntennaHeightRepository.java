package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

/**
 * Live antenna settings for the point form, which takes the antenna height from them: the stream
 * of AntennaSettingsSource.loadSettings.
 */
public final class AntennaHeightRepository extends RealmRepository<AntennaSettings> {
    public static final AntennaHeightRepository INSTANCE = new AntennaHeightRepository();

    public AntennaHeightRepository() {
        super(AntennaSettings.class);
    }

    public final Result<Throwable, DataStream<AntennaSettings>> observe() {
        // A qz2 is a DataStream, so the result passes on unchanged.
        Result stored = AntennaSettingsSource.INSTANCE.loadSettings();
        return stored;
    }
}
