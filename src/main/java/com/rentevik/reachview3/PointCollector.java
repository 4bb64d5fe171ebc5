package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.collector.CollectorData;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects points on the receiver (SurveyEffects drives it; SurveyEffectsFactory asks for it as
 * Prefs). While idle it reports the rover's position and solution; a collection asks the receiver
 * to average for the timer's duration ("rv3: start collection"), follows the receiver's collector
 * broadcasts through CollectorEventMapper and publishes the finished point on pointSubject.
 */
public final class PointCollector {
    public final CollectionActions actions;
    public final DeviceStatusRepository statuses;
    public final ActionBus<Pair2<CollectionStage, CollectedPoint>> stateSubject = new ActionBus<>();
    public final EventChannel2<CollectedPoint> pointSubject = new EventChannel2<>();
    public final ActionBus<CollectorPhase> phaseSubject = new ActionBus<>();
    public final AtomicInteger settleEpoch = new AtomicInteger();
    public final AtomicInteger lastEpoch = new AtomicInteger();
    public final AtomicBoolean collecting = new AtomicBoolean();
    public final AtomicReference<Double> maxPdop = new AtomicReference<>();
    public final StopRequest stopRequest = new StopRequest();
    public final PrecisionEstimator precisionEstimator = new PrecisionEstimator();
    public final TimerProvider timerProvider = new TimerProvider();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public CollectedPoint pendingPoint;

    public PointCollector(CollectionActions actions, DeviceStatusRepository statuses, CollectorJsonHandler collector) {
        this.actions = actions;
        this.statuses = statuses;
        disposables.add(statuses.deviceStatus.subscribe(new Consumer<Loadable<DeviceStatusBroadcast>>() {
            @Override
            public void accept(Loadable<DeviceStatusBroadcast> status) {
                if (!collecting.get() && status.getValue() != null) {
                    stateSubject.onNext(new Pair2<>(CollectionStage.Idle.INSTANCE, new CollectedPoint(toPosition(status.getValue().roverPosition),
                            null, status.getValue().solutionStatus, null, null, null, null, null, null, null, null, null, 4090)));
                }
            }
        }));
        disposables.add(collector.collectorData.filter(new ItemFilter2<CollectorData>() {
            @Override
            public boolean matches(CollectorData data) {
                if (!data.running) {
                    stopRequest.pending.set(false);
                }
                return collecting.get() && data.time != null;
            }
        }).map(new Mapper<CollectorData, Pair2<CollectorData, CollectorPhase>>() {
            @Override
            public Pair2<CollectorData, CollectorPhase> apply(CollectorData data) {
                return new Pair2<>(data, phaseSubject.getValue());
            }
        }).flatMap(new CollectorEventMapper<>(this)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                Pair2<CollectionStage, CollectedPoint> update = (Pair2<CollectionStage, CollectedPoint>) o;
                stateSubject.onNext(update);
                CollectorData data = update.second.statistics;
                // The receiver marks the end of the averaging: the point is ready.
                if (data != null && data.complete && collecting.compareAndSet(true, false)) {
                    pendingPoint = update.second;
                    pointSubject.onNext(update.second);
                }
            }
        }));
    }

    public final DeviceStatusBroadcast getDeviceStatus() {
        Loadable<DeviceStatusBroadcast> status = statuses.deviceStatus.getValue();
        return status != null ? status.getValue() : null;
    }

    public final PointLocation toPosition(LlhPosition position) {
        return position != null ? new PointLocation(position.latitude, position.longitude, position.height, null) : null;
    }

    /** The stage with the rover's current position and solution only. */
    public final Pair2<CollectionStage, CollectedPoint> buildEmptyUpdate(CollectionStage stage) {
        DeviceStatusBroadcast status = getDeviceStatus();
        return new Pair2<>(stage, new CollectedPoint(status != null ? toPosition(status.roverPosition) : null, null,
                status != null ? status.solutionStatus : null, null, null, null, null, null, null, null, null, null, 4090));
    }

    /** The stage with the receiver's averaged point so far. */
    public final Pair2<CollectionStage, CollectedPoint> buildUpdate(CollectionStage stage, CollectorData data) {
        PointLocation position = data.mean != null ? toPosition(data.mean) : buildEmptyUpdate(stage).second.position;
        return new Pair2<>(stage, new CollectedPoint(position, data, data.solutionStatus, data.rmse, new Date(), data.collectionStart,
                data.collectionEnd, data.basePosition, data.baseline, data.samplesCount, maxPdop.get(), data.time));
    }

    /** Ends the collection here and, when the receiver still collects, there. */
    public final void stopCollection() {
        pendingPoint = null;
        settleEpoch.set(0);
        if (collecting.getAndSet(false)) {
            stopRequest.pending.set(true);
            actions.cancelCollection();
        }
    }

    /** A cancel sent to the receiver that its broadcasts have not yet confirmed. */
    public static final class StopRequest {
        public final AtomicBoolean pending = new AtomicBoolean();

        public boolean isPending() {
            return pending.get();
        }
    }

    /** The PDOP a point is stored with: the highest seen during its collection, else the given one. */
    public final class PrecisionEstimator {
        public Double estimate(Double pdop) {
            Double max = maxPdop.get();
            return max != null && (pdop == null || max > pdop) ? max : pdop;
        }
    }

    public final class TimerProvider {
        public Timer obtain() {
            return new Timer();
        }
    }

    /** The receiver's collection timer. */
    public final class Timer {
        public void start(int seconds) {
            lastEpoch.set(0);
            actions.startCollection(seconds);
        }
    }
}
