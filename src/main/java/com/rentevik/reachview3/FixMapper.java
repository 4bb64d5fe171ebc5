package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;

/** The stored fix-only setting → whether collecting waits for a fix. */
public final class FixMapper implements Mapper<CollectorFixOnlySetting, Boolean> {
    public static final FixMapper INSTANCE = new FixMapper();

    @Override
    public Boolean apply(CollectorFixOnlySetting setting) {
        return setting.isFixOnlyEnabled();
    }
}
