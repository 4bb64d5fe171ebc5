package com.rentevik.reachview3;

import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

/**
 * Mappers used inside stream chains. TimestampFunction pairs each value with the scheduler's
 * current time in the given unit.
 */
public final class FunctionHelpers {

    private FunctionHelpers() {
    }

    public static final class TimestampFunction<T> implements Mapper<T, Timed<T>> {
        public final TimeUnit unit;
        public final io.reactivex.Scheduler scheduler;

        public TimestampFunction(TimeUnit unit, io.reactivex.Scheduler scheduler) {
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public Timed<T> apply(T value) {
            return new Timed<T>(value, scheduler.now(unit), unit);
        }
    }
}
