/*
 * Forwards each timer settings value it is applied to into the ActionBus given at construction,
 * and returns the Unit value, since the call yields nothing of its own.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

/**
 * Puts each stored collector timer setting into the holder's subject.
 */
public final class TimerSubjectSetter extends LambdaBase implements Consumer1 {
    public final ActionBus<CollectorTimerSettings> subject;

    public TimerSubjectSetter(ActionBus<CollectorTimerSettings> subject) {
        super(1);
        this.subject = subject;
    }

    @Override
    public Object apply(Object settings) {
        // The cast throws ClassCastException for any other type; a null passes the cast and
        // reaches accept.
        subject.accept((CollectorTimerSettings) settings);
        return UnitValue.INSTANCE;
    }
}
