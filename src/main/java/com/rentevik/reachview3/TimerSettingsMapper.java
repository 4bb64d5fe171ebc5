/*
 * Wraps each stored CollectorTimerSettings unchanged in a PointEffect.TimerSettings; the shared
 * INSTANCE keeps no state, so any stream can reuse it.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

/** The stored timer settings → the form's TimerSettings action. */
public final class TimerSettingsMapper implements Mapper<CollectorTimerSettings, PointEffect> {
    public static final TimerSettingsMapper INSTANCE = new TimerSettingsMapper();

    @Override
    public PointEffect apply(CollectorTimerSettings settings) {
        return new PointEffect.TimerSettings(settings);
    }
}
