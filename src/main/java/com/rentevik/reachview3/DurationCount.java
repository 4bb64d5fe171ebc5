/*
 * An immutable whole-day period value whose int count is held by the parent type. Cached instances
 * cover 0 through 7 plus Integer.MIN_VALUE and Integer.MAX_VALUE, and of hands out those shared
 * objects so common counts avoid allocation. between derives a count from two partials, and
 * toString prints the ISO-8601 form such as P3D.
 */
package com.rentevik.reachview3;

import org.joda.convert.ToString;

public final class DurationCount extends nr3 {
    public static final DurationCount FIVE;
    public static final DurationCount FOUR;
    public static final DurationCount MAX;
    public static final DurationCount MIN;
    public static final DurationCount ONE;
    public static final DurationCount SEVEN;
    public static final DurationCount SIX;
    public static final DurationCount THREE;
    public static final DurationCount TWO;
    public static final DurationCount ZERO = new DurationCount(0);

    static {
        DurationCount durationCount = new DurationCount(1);
        ONE = durationCount;
        TWO = new DurationCount(2);
        THREE = new DurationCount(3);
        FOUR = new DurationCount(4);
        FIVE = new DurationCount(5);
        SIX = new DurationCount(6);
        SEVEN = new DurationCount(7);
        MAX = new DurationCount(Integer.MAX_VALUE);
        MIN = new DurationCount(Integer.MIN_VALUE);
        hu3 formatter = new hu3(org.joda.time.format.ISOPeriodFormat.standard());
        xq3.a();
        xq3 parseType = formatter.d;
    }

    public DurationCount(int i) {
        super(i);
    }

    /**
     * Example: of(3) returns the cached THREE, of(8) allocates a new instance, and the two int
     * extremes return MIN and MAX.
     */
    public static DurationCount of(int i) {
        if (i != Integer.MIN_VALUE) {
            if (i != Integer.MAX_VALUE) {
                switch (i) {
                    case 0:
                        return ZERO;
                    case 1:
                        return ONE;
                    case 2:
                        return TWO;
                    case 3:
                        return THREE;
                    case 4:
                        return FOUR;
                    case 5:
                        return FIVE;
                    case 6:
                        return SIX;
                    case 7:
                        return SEVEN;
                }
                return new DurationCount(i);
            }
            return MAX;
        }
        return MIN;
    }

    /**
     * The difference is computed from end's and start's values, using a field obtained from
     * start's chronology. The result goes through of, so small counts reuse cached instances.
     */
    public static DurationCount between(cr3 start, cr3 end) {
        return of(mq3.b(start.l()).h().h(((uq3) end).e, ((uq3) start).e));
    }

    @Override
    public xq3 f() {
        return xq3.a();
    }

    @Override
    @ToString
    public String toString() {
        // Example: a count of 3 gives P3D and a count of -2 gives P-2D.
        StringBuilder q = StringBuilders.builder("P");
        q.append(String.valueOf(this.e));
        q.append("D");
        return q.toString();
    }
}
