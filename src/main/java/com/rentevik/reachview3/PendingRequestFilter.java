/*
 * Filter that passes a request only while its owning tracker is not cancelled and the tracker does
 * not already consider that request pending.
 */
package com.rentevik.reachview3;

public final class PendingRequestFilter<T> implements ItemFilter2 {

    public final RequestTracker owner;

    @Override
    public boolean test(Object item) {
        Loadable request = (Loadable) item;
        // The cancelled flag is read for each item, so once it is set every later item is
        // rejected. Items that are not Loadable fail the cast.
        return !owner.cancelled.get() && !RequestTracker.isPending(owner, request);
    }

    public PendingRequestFilter(RequestTracker owner) {
        this.owner = owner;
    }
}
