/*
 * Side-effect handler for the survey screen. On each action it acts on the shared PointCollector,
 * and for Init only it returns a merged stream that turns collector state, points and the injected
 * channels into actions; every other branch returns null. Reset, Cancel and Next advance the
 * collector phase or stop collection. Collect either saves the current point at once or arms timed
 * collection, which CollectorEventMapper then advances epoch by epoch.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class SurveyEffects implements Reducer {
    public final PointCollector service;
    public final xz2<String> statusStream;
    public final EventChannel2<Pair2<String, String>> stateStream;
    public final EventChannel2<SurveyPoint> pointStream;
    public final EventChannel2<String> collectorStream;

    public SurveyEffects(PointCollector service, xz2<String> statusStream, EventChannel2<Pair2<String, String>> stateStream, 
                         EventChannel2<SurveyPoint> pointStream, EventChannel2<String> collectorStream) {
        this.service = service;
        this.statusStream = statusStream;
        this.stateStream = stateStream;
        this.pointStream = pointStream;
        this.collectorStream = collectorStream;
    }

    /**
     * The project of that id as an optional (empty when there is none), once (SurveyPointFilter).
     */
    public static final ActionResult<Optional2<SurveyProject>> toOptionalStream(SurveyEffects effects, String projectId) {
        // A null id skips the lookup and yields an empty optional.
        SurveyProject project = projectId != null ? Repositories.SurveyRepository.findProject(projectId).getOrNull() : null;
        return ActionResult.just((Optional2<SurveyProject>) CollectionUtils.optionalOf(project));
    }

    public static final EventStream toMessageAction(SurveyEffects effects, String message) {
        // A null message yields an empty stream, so no action is dispatched.
        return message != null ? EventStream.just(new SurveyAction.Message(message)) : EmptyStream.INSTANCE;
    }

    @Override
    public EventStream reduce(State state, State nextState, Action2 action) {
        if (action instanceof SurveyAction.Init) {
            // Points are sampled once a second, so at most one point action per second reaches the
            // UI. Collector state and points are observed on the main scheduler.
            return EventStream.merge(Arrays.asList(
                    service.stateSubject.observeOn(UiSchedulers.main()).map(StageToActionMapper.INSTANCE),
                    service.pointSubject.sample(1L, TimeUnit.SECONDS).observeOn(UiSchedulers.main()).map(new FunctionAdapter(PointToAction.INSTANCE)),
                    statusStream.map(new StatusMessageMapper<>(this)),
                    stateStream.map(PairToPairMapper.INSTANCE),
                    pointStream.flatMap(new PointEffectMapper<>(this), false, Integer.MAX_VALUE),
                    collectorStream.flatMap(new CollectorEffectMapper<>(this), false, Integer.MAX_VALUE)
            ));
        } else if (action instanceof SurveyAction.Reset) {
            // A point still waiting is published before collection stops, so Reset does not
            // discard it.
            CollectedPoint pendingPoint = service.pendingPoint;
            if (pendingPoint != null) {
                service.pointSubject.onNext(pendingPoint);
            }
            service.stopCollection();
            DeviceStatusBroadcast status = service.getDeviceStatus();
            // Without a device status no Idle state is published. With one, the Idle point carries
            // only the rover position and the solution status.
            if (status != null) {
                // the trailing mask marks the arguments left at their defaults
                service.stateSubject.onNext(new Pair2<>(CollectionStage.Idle.INSTANCE, new CollectedPoint(
                        service.toPosition(status.roverPosition),
                        null,
                        status.solutionStatus,
                        null, null, null, null, null, null,
                        null, null,
                        null,
                        4090
                )));
            }
        } else if (action instanceof SurveyAction.Collect) {
            CollectorTimerSettings collectorTimerSettings = ((SurveyState) nextState).timerSettings;
            // Instant save copies the latest state point with a new entry date, a satellite count
            // of 1, and a precision estimated from the current PDOP. If no state has been
            // published yet, nothing is saved.
            if (collectorTimerSettings.isInstantSaveEnabled()) {
                DeviceStatusBroadcast status = service.getDeviceStatus();
                Double pdop = status != null ? status.pdop : null;
                Pair2 stateData = service.stateSubject.getValue();
                CollectedPoint surveyPointState;
                if (stateData != null) {
                    surveyPointState = (CollectedPoint) stateData.second;
                } else {
                    surveyPointState = null;
                }
                if (surveyPointState != null) {
                    Date entryDate = new Date();
                    Integer numberOfSatellites = 1;
                    Double estimatedPrecision = service.precisionEstimator.estimate(pdop);
                    service.pointSubject.onNext(new CollectedPoint(
                            surveyPointState.position,
                            surveyPointState.statistics,
                            surveyPointState.solutionStatus,
                            surveyPointState.rmse,
                            entryDate,
                            surveyPointState.startDate,
                            surveyPointState.endDate,
                            surveyPointState.basePosition,
                            surveyPointState.offset,
                            numberOfSatellites,
                            estimatedPrecision,
                            surveyPointState.time
                    ));
                }
            } else {
                // For timed collection, settleEpoch returns to 0, the value CollectorEventMapper
                // reads as not settling. maxPdop is cleared before the timer starts for the
                // configured duration.
                int duration = collectorTimerSettings.getDuration();
                service.settleEpoch.set(0);
                service.phaseSubject.onNext(CollectorPhase.Running.INSTANCE);
                service.collecting.set(true);
                service.maxPdop.set(null);
                service.timerProvider.obtain().start(duration);
            }
        } else if (action instanceof SurveyAction.Start) {
            service.phaseSubject.onNext(CollectorPhase.Started.INSTANCE);
        } else if (action instanceof SurveyAction.Next) {
            // Next steps from Started to Finishing to Finished, and on Finished it stops
            // collection. In any other phase it does nothing.
            CollectorPhase phase = service.phaseSubject.getValue();
            if (Equality2.areEqual(phase, CollectorPhase.Started.INSTANCE)) {
                service.phaseSubject.onNext(CollectorPhase.Finishing.INSTANCE);
            } else if (Equality2.areEqual(phase, CollectorPhase.Finishing.INSTANCE)) {
                service.phaseSubject.onNext(CollectorPhase.Finished.INSTANCE);
            } else if (Equality2.areEqual(phase, CollectorPhase.Finished.INSTANCE)) {
                service.stopCollection();
            }
        } else if (action instanceof SurveyAction.Cancel) {
            service.stopCollection();
        }
        return null;
    }
}
