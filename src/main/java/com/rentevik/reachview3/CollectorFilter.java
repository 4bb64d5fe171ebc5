/*
 * Predicate over collector data that passes only items whose collection has started and whose
 * solution status is NONE, while the monitor's suppression flag is off.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.collector.CollectorData;

public final class CollectorFilter<T> implements ItemFilter2 {
    public final CollectorMonitor $receiver;

    public CollectorFilter(CollectorMonitor $receiver) {
        this.$receiver = $receiver;
    }

    @Override
    public boolean matches(Object obj) {
        CollectorData it = (CollectorData) obj;
        // All three conditions must hold. For example, a started collection with status NONE is
        // still rejected while the receiver's suppressed flag reads true.
        return (it.collectionStart != null && it.solutionStatus == SolutionStatus2.NONE) && !this.$receiver.suppressed.get();
    }
}
