/*
 * Runnable that delivers the segment view's current value to the owner's target through
 * ValueNotifier; the value is read when run, not when the runnable is constructed.
 */
package com.rentevik.reachview3;

public class NotifyRunnable implements Runnable {
    public final ValueNotifier.Owner owner;
    public final SegmentView source;

    public NotifyRunnable(ValueNotifier.Owner owner, SegmentView segmentView) {
        this.owner = owner;
        this.source = segmentView;
    }

    @Override
    public void run() {
        ValueNotifier.deliver(this.owner.target, this.source.currentValue());
    }
}
