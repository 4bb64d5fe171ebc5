package com.rentevik.reachview3;

/**
 * Says that the receiver's status changed, with no details: the reader fetches what it shows.
 * DEFAULT is the one value.
 */
public final class StatusUpdate {
    public static final StatusUpdate DEFAULT = new StatusUpdate();

    private StatusUpdate() {
    }

    @Override
    public String toString() {
        return "StatusUpdate";
    }
}
