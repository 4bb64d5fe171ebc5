/*
 * Base for moments that supply getMillis and getCalendar. Ordering, equality, hashing, the Date
 * and date-time conversions and the string form all come from those two values. Equality needs
 * both the millisecond value and the calendar to match, while ordering looks only at milliseconds.
 */
package com.rentevik.reachview3;

import java.util.Date;

import org.joda.convert.ToString;

public abstract class AbstractInstant implements ReadableMoment {
    @Override
    public boolean isBefore(ReadableMoment other) {
        return getMillis() < MillisUtils.millisOf(other);
    }

    public TimeZoneInfo getChronology() {
        return getCalendar().getTimeZone();
    }

    public Date toDate() {
        return new Date(getMillis());
    }

    public ZonedMillisDateTime toInterval() {
        return new ZonedMillisDateTime(getMillis(), getChronology());
    }

    @Override
    public EpochMillisDateTime toDateTime() {
        return new EpochMillisDateTime(getMillis());
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into 32 bits by XORing the high and low halves, then adds the
        // calendar's hash so that equal objects hash alike. For example, millis 0x1_00000002 folds
        // to 1 ^ 2 = 3.
        return getCalendar().hashCode() + ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadableMoment)) {
            return false;
        }
        ReadableMoment other = (ReadableMoment) obj;
        if (getMillis() != other.getMillis() || !CollectionSizeKt.isEqual(getCalendar(), other.getCalendar())) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException for an argument that is not a ReadableMoment. The
        // calendar is not consulted here, so 0 can come back for two moments that equals treats as
        // different.
        ReadableMoment other = (ReadableMoment) obj;
        if (this == other) {
            return 0;
        }
        long otherMillis = other.getMillis();
        long millis = getMillis();
        if (millis == otherMillis) {
            return 0;
        }
        return millis < otherMillis ? -1 : 1;
    }

    @ToString
    @Override
    public String toString() {
        return InstantFormats.DEFAULT.format(this);
    }
}
