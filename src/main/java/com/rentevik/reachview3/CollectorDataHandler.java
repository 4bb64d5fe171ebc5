/*
 * Mapper that ignores the collector data it receives and triggers an update on the GNSS collector.
 * It always returns the collector's shared RESULT constant.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.collector.CollectorData;

public final class CollectorDataHandler<T, R> implements Mapper {
    public final GnssCollector collector;

    public CollectorDataHandler(GnssCollector gnssCollector) {
        this.collector = gnssCollector;
    }

    @Override
    public Object apply(Object t) {
        CollectorData collectorData = (CollectorData)t;
        this.collector.update();
        return GnssCollector.RESULT;
    }
}
