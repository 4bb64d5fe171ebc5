package com.rentevik.reachview3;

/**
 * The collector's timing as the receiver reports it under "time": seconds collected so far
 * (current) and seconds required (end).
 */
public class CollectorTime {
    public final int current;
    public final int end;

    public CollectorTime(int current, int end) {
        this.current = current;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        CollectorTime time = (CollectorTime) other;
        return current == time.current && end == time.end;
    }

    @Override
    public int hashCode() {
        return current * 31 + end;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(current=" + current + ", end=" + end + ")";
    }
}
