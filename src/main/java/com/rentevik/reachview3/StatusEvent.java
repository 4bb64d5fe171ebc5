package com.rentevik.reachview3;

/** A status event: the id of its origin and the source that reported it. */
public class StatusEvent {
    public final int originId;
    public final String source;

    public StatusEvent(int originId, String source) {
        this.originId = originId;
        this.source = source;
    }
}
