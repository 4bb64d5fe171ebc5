package com.rentevik.reachview3;

/**
 * Something with a current value that is read when it is needed (what NotifyRunnable delivers;
 * also the type of BufferedSourceApi.peek).
 */
public interface SegmentView {
    Object currentValue();
}
