package com.rentevik.reachview3;

/** A job or continuation state that is not complete yet; by default active, with no handler list. */
public interface PendingState {
    default boolean isActive() {
        return true;
    }

    default StateNodeList getList() {
        return null;
    }
}
