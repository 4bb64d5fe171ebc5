/*
 * Checks PointCollector's handling of receiver broadcasts during a timed collection. Start and
 * cancel requests are recorded as text in a list instead of reaching a receiver. Each epoch pushes
 * one status broadcast and one collector-data broadcast, and the test reads the collector's state
 * subject and the points it emits. The running phase, the collecting flag and a three-second timer
 * are set directly before any epoch, so the broadcasts arrive as they would in the middle of a
 * collection.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.collector.CollectorData;
import com.rentevik.reachview3.entities.survey.RMSE;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A timed collection on the receiver (PointCollector with CollectorEventMapper): the point keeps the
 * highest PDOP seen from its first epoch, is handed on once when the receiver completes it, and a
 * cancel goes to the receiver only while collecting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointCollectorTest {
    /**
     * Every start or cancel request the collector makes, as text, so the final check can compare
     * the whole sequence at once.
     */
    private final List<String> sent = new ArrayList<>();
    private final DeviceStatusRepository statuses = new DeviceStatusRepository();
    private final CollectorJsonHandler receiver = new CollectorJsonHandler();
    private final PointCollector collector = new PointCollector(new CollectionActions() {
        @Override
        public void startCollection(int seconds) {
            sent.add("start " + seconds);
        }

        @Override
        public void cancelCollection() {
            sent.add("cancel");
        }
    }, statuses, receiver);

    /**
     * Publishes a status broadcast carrying the given PDOP, then collector data for the given
     * epoch out of 3. When complete is true the data gets an end time and the complete flag, and
     * the flag after the RMSE is false; otherwise there is no end time and that flag is true.
     */
    private void epoch(int epoch, Double pdop, boolean complete) {
        statuses.deviceStatus.onNext(new LoadedValue<>(new DeviceStatusBroadcast(new LlhPosition(46.9, 7.4, 500.0), 20, 22, 18,
                SolutionStatus2.FIX, null, 1.2, pdop)));
        receiver.collectorData.post(new CollectorData(new LlhPosition(46.9, 7.4, 500.0), SolutionStatus2.FIX, new Date(1000), complete ? new Date() : null,
                complete, null, new RMSE(null, 0.004, 0.005, 0.01), !complete, new CollectionTime(epoch, 3), null, 1.2, epoch));
    }

    @Test
    public void aCollectionKeepsItsHighestPdopAndEndsOnceTheReceiverCompletesIt() {
        List<CollectedPoint> points = new ArrayList<>();
        collector.pointSubject.subscribe(points::add);
        // Called while idle with the collecting flag unset, so no cancel request may be recorded.
        collector.stopCollection();
        assertEquals("nothing to cancel while idle", 0, sent.size());

        collector.phaseSubject.onNext(CollectorPhase.Running.INSTANCE);
        collector.collecting.set(true);
        collector.timerProvider.obtain().start(3);
        epoch(1, 1.8, false);
        assertEquals(1.8, collector.stateSubject.getValue().second.estimatedPrecision, 0);
        // PDOPs of 1.8, 2.5 and 1.1 give 1.8 after the first epoch and 2.5 after the next two,
        // because the lower 1.1 does not replace the maximum.
        epoch(2, 2.5, false);
        epoch(3, 1.1, false);
        assertEquals("the highest PDOP stays", 2.5, collector.stateSubject.getValue().second.estimatedPrecision, 0);
        assertEquals(0, points.size());

        // The same epoch 3, now flagged complete, ends the collection. Exactly one point comes
        // out, carrying the kept 2.5, the data's north RMSE of 0.005 and a satellite count of 3,
        // and the collecting flag is cleared.
        epoch(3, 1.1, true);
        assertEquals(1, points.size());
        assertEquals(2.5, points.get(0).estimatedPrecision, 0);
        assertEquals(0.005, points.get(0).rmse.getNorth(), 0);
        assertEquals(Integer.valueOf(3), points.get(0).numberOfSatellites);
        assertFalse(collector.collecting.get());
        // a broadcast after the end changes nothing, and there is nothing left to cancel
        epoch(3, 1.1, true);
        assertEquals(1, points.size());
        collector.stopCollection();
        // One three-second start and no cancel are recorded, so neither stopCollection call
        // reached cancelCollection.
        assertEquals("[start 3]", sent.toString());
        // No point is left pending after completion, which is why the repeated complete broadcast
        // produced no second point.
        assertNull(collector.pendingPoint);
    }
}
