package com.rentevik.reachview3;

import org.joda.time.DateTime;

/**
 * Joda-Time's DateTime: the instant e (epoch millis) in a chronology; h(n) is n seconds later.
 */
public final class uq3 implements cr3 {
    public final long e;
    public final hs3 chronology;

    public uq3(long millis, hs3 chronology) {
        this.e = millis;
        this.chronology = chronology;
    }

    @Override
    public hs3 l() {
        return this.chronology;
    }

    public uq3 h(int seconds) {
        return new uq3(new DateTime(this.e, this.chronology.chronology).plusSeconds(seconds).getMillis(), this.chronology);
    }
}
