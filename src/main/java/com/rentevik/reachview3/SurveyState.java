package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.entities.survey.SurveyPoint;

/**
 * The survey screen's state: the point being collected or edited, its name, whether collecting
 * waits for a fix, and the collector timer settings in force.
 */
public final class SurveyState implements State {
    public final SurveyPoint point;
    public final String name;
    public final boolean flag;
    public final CollectorTimerSettings timerSettings;

    public SurveyState(SurveyPoint point, String name, boolean flag, CollectorTimerSettings timerSettings) {
        this.point = point;
        this.name = name;
        this.flag = flag;
        this.timerSettings = timerSettings != null ? timerSettings : new CollectorTimerSettings();
    }

    /**
     * Each bit of mask leaves one value at its default instead (1 point, 2 name, 4 flag: null,
     * null, false); the timer settings are the defaults.
     */
    public SurveyState(SurveyPoint point, String name, boolean flag, int mask) {
        this((mask & 1) != 0 ? null : point, (mask & 2) != 0 ? null : name, (mask & 4) == 0 && flag, null);
    }

    /**
     * A copy with the given values; each bit of mask keeps the state's own value instead
     * (1 point, 2 name, 4 flag). The timer settings are always kept.
     */
    public static SurveyState copy(SurveyState state, SurveyPoint point, String name, boolean flag, int mask) {
        return new SurveyState((mask & 1) != 0 ? state.point : point, (mask & 2) != 0 ? state.name : name,
                (mask & 4) != 0 ? state.flag : flag, state.timerSettings);
    }
}
