/*
 * Holds a time source, checked with checkNotNull when stored, and a start time that is left for
 * other code to set.
 */
package com.rentevik.reachview3;

public final class ResourceHolder {
    public final TimeSource timeSource;
    public long startTime;

    public ResourceHolder(TimeSource timeSource) {
        CollectionUtils.checkNotNull(timeSource);
        this.timeSource = timeSource;
    }
}
