package com.rentevik.reachview3;

/**
 * A Joda-Time instant as DurationCount reads it: its chronology (l).
 */
public interface cr3 {
    hs3 l();
}
