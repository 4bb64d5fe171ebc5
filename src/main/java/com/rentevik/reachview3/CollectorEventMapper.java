/*
 * Turns each collector epoch, paired with the current collector phase, into a stream of stage
 * updates, and drives the phase machine through PointCollector. Each call first updates the
 * store's shared maxPdop and lastEpoch. It then chooses by phase: Started settles for three epochs
 * before switching the phase to Running, and Finishing settles only near the end epoch. Finished
 * or a pending stop request ends collection and yields an empty stream.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.collector.CollectorData;

public final class CollectorEventMapper<T, R> implements Mapper {
    public final PointCollector store;

    @Override
    public Object apply(Object o) {
        Pair2 it = (Pair2) o;
        CollectorData data = (CollectorData) it.first;
        CollectorPhase phase = (CollectorPhase) it.second;
        CollectorTime time = data.time;
        int epoch = time.current;
        int epochEnd = time.end;
        DeviceStatusBroadcast device = store.getDeviceStatus();

        // Epoch 1 resets the running maximum to the device PDOP, which may be null. Later epochs
        // only raise it, and only when the epoch did not go backwards and both values are present.
        if (epoch == 1) {
            store.maxPdop.set(device != null ? device.pdop : null);
        } else if (epoch >= store.lastEpoch.get()) {
            Double existingPdop = store.maxPdop.get();
            if (device != null && device.pdop != null && existingPdop != null &&
                device.pdop > existingPdop) {
                store.maxPdop.set(device.pdop);
            }
        }

        store.lastEpoch.set(epoch);

        EventStream result = null;
        if (Equality2.areEqual(phase, CollectorPhase.Running.INSTANCE)) {
            boolean isAverageEpoch = data.collectionStart == null && data.solutionStatus == SolutionStatus2.NONE;
            // An epoch with no collection start and no solution produces an update without data.
            if (isAverageEpoch) {
                result = EventStream.just(store.buildEmptyUpdate(new CollectionStage.Collecting(epoch)));
            } else {
                result = EventStream.just(store.buildUpdate(new CollectionStage.Collecting(epoch), data));
            }
        } else if (Equality2.areEqual(phase, CollectorPhase.Started.INSTANCE)) {
            if (store.stopRequest.isPending()) {
                store.stopCollection();
                result = EmptyStream.INSTANCE;
            } else if (epoch > 10) {
                // A settleEpoch of 0 means no settling has started, and a real start is always
                // above 10 here, so the two cannot collide. Example: settling starts at epoch 11,
                // epochs 12 and 13 stay Settling, and at epoch 14 (14 - 11 = 3) the phase moves to
                // Running.
                if (store.settleEpoch.get() == 0) {
                    store.settleEpoch.set(epoch);
                    result = EventStream.just(store.buildUpdate(new CollectionStage.Settling(epoch, false, 2), data));
                } else {
                    if (epoch - store.settleEpoch.get() >= 3) {
                        store.settleEpoch.set(0);
                        store.phaseSubject.onNext(CollectorPhase.Running.INSTANCE);
                        result = EventStream.just(store.buildUpdate(new CollectionStage.Collecting(epoch), data));
                    } else {
                        result = EventStream.just(store.buildUpdate(new CollectionStage.Settling(epoch, false, 2), data));
                    }
                }
            } else {
                // A Started phase at epoch 10 or below stops the collection but still emits a
                // Collecting update for this epoch.
                store.stopCollection();
                result = EventStream.just(store.buildUpdate(new CollectionStage.Collecting(epoch), data));
            }
        } else if (Equality2.areEqual(phase, CollectorPhase.Finishing.INSTANCE)) {
            // Example: end 60 and epoch 58 leave a gap of 2, so a final Settling update is sent.
            // At epoch 50 the gap of 10 stops collection instead.
            if (epochEnd - epoch <= 3) {
                result = EventStream.just(store.buildUpdate(new CollectionStage.Settling(epoch, true), data));
            } else {
                store.stopCollection();
                result = EmptyStream.INSTANCE;
            }
        } else if (Equality2.areEqual(phase, CollectorPhase.Finished.INSTANCE)) {
            store.stopCollection();
            result = EmptyStream.INSTANCE;
        } else {
            result = EventStream.just(store.buildUpdate(new CollectionStage.Collecting(epoch), data));
        }
        return result;
    }

    public CollectorEventMapper(PointCollector service) {
        store = service;
    }
}
