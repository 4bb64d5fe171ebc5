/*
 * Merges seven status sources into one stream of StatusOverviewEvents. Four come from the status
 * router and map each value into an event. Connection changes also record the device type in
 * deviceTypeSource, and corrections come from the poller's subject. The seventh asks for the
 * receiver's configuration each time the visibility bus emits true; as a side effect it hands the
 * result to the poller's pollingEnabled.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The receiver's status as the status overview shows it: base and rover positions, RTK and
 * satellite counts from the status router, the connection and device type, the corrections
 * status from the poller, and whether the correction input is off, fetched from the receiver's
 * configuration each time the overview is shown (the visibility bus says true).
 */
public final class DeviceRepository {
    public final CorrectionsStatusPoller correctionsStatusPoller;
    public final DeviceStatusRouter deviceStatusRouter;
    public final DeviceStatusRepository deviceStatusRepository;
    public final SurveyController surveyController;
    public final o53<Boolean> visibilityBus;
    /** The connected receiver's type, as the last connection change said it. */
    public final n53<DeviceType> deviceTypeSource = new n53<>();

    public DeviceRepository(CorrectionsStatusPoller correctionsStatusPoller, DeviceStatusRouter deviceStatusRouter, DeviceStatusRepository deviceStatusRepository, SurveyController surveyController, o53<Boolean> visibilityBus) {
        this.correctionsStatusPoller = correctionsStatusPoller;
        this.deviceStatusRouter = deviceStatusRouter;
        this.deviceStatusRepository = deviceStatusRepository;
        this.surveyController = surveyController;
        this.visibilityBus = visibilityBus;
    }

    /**
     * Every change of the shown status, as the overview's actions.
     */
    @SuppressWarnings("unchecked")
    public final Observable<StatusOverviewEvents> updates() {
        // The router's base, rover, RTK and satellite sources are each wrapped and turned
        // one-to-one into their Changed event.
        Observable<StatusOverviewEvents> base = Observable.wrap(deviceStatusRouter.baseStatus).map(new Function<Loadable<LlhPosition>, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(Loadable<LlhPosition> value) {
                return new StatusOverviewEvents.BaseChanged((Optional2) value);
            }
        });
        Observable<StatusOverviewEvents> rover = Observable.wrap(deviceStatusRouter.roverStatus).map(new Function<Loadable, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(Loadable value) {
                return new StatusOverviewEvents.RoverChanged((Optional2) value);
            }
        });
        Observable<StatusOverviewEvents> rtk = Observable.wrap(deviceStatusRouter.rtkStatus).map(new Function<Loadable, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(Loadable value) {
                return new StatusOverviewEvents.RtkChanged((Optional2) value);
            }
        });
        Observable<StatusOverviewEvents> satellites = Observable.wrap(deviceStatusRouter.satellitesStatus).map(new Function<Loadable, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(Loadable value) {
                return new StatusOverviewEvents.SatellitesChanged((Optional2) value);
            }
        });
        Observable<StatusOverviewEvents> connection = Observable.wrap(deviceStatusRepository.connectionState).map(new Function<Pair2, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(Pair2 state) {
                // Only CONNECTED counts, and the device type is asked for only then. Example: a
                // disconnect yields ConnectionChanged(false, UNKNOWN_DEVICE), and so does a
                // connection whose type comes back null.
                boolean connected = state.first == ConnectionState.CONNECTED;
                DeviceType type = connected ? deviceStatusRepository.getConnectedDeviceType() : null;
                // deviceTypeSource is given the same type the event carries, before the event is
                // returned.
                deviceTypeSource.b(type != null ? type : DeviceType.UNKNOWN_DEVICE);
                return new StatusOverviewEvents.ConnectionChanged(connected, type != null ? type : DeviceType.UNKNOWN_DEVICE);
            }
        });
        // The poller's status subject is wrapped as is; each status becomes CorrectionsChanged.
        Observable<StatusOverviewEvents> corrections = Observable.wrap(correctionsStatusPoller.statusSubject).map(new Function<Object, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(Object status) {
                return new StatusOverviewEvents.CorrectionsChanged((com.rentevik.reachview3.entities.device.status.CorrectionsStatus) status);
            }
        });
        // A false from the bus is ignored; each true starts a new configuration read.
        Observable<StatusOverviewEvents> correctionInput = Observable.wrap(visibilityBus).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean visible) {
                return visible;
            }
        }).switchMap(new Function<Boolean, Observable<StatusOverviewEvents>>() {
            // switchMap drops the result of an earlier read that is still in progress when the
            // overview is shown again.
            @Override
            public Observable<StatusOverviewEvents> apply(Boolean visible) {
                // defer builds the request only on subscription. An error, thrown or emitted, ends
                // this read with nothing instead of ending the merged stream.
                return Observable.defer(new java.util.concurrent.Callable<Observable<StatusOverviewEvents>>() {
                    @Override
                    public Observable<StatusOverviewEvents> call() {
                        return correctionInputIsOff();
                    }
                }).onErrorResumeNext(Observable.<StatusOverviewEvents>empty());
            }
        });
        // mergeDelayError keeps the other sources running if one errors, and passes the error on
        // only after all of them finish.
        return Observable.mergeDelayError(Arrays.asList(base, rover, rtk, satellites, connection, corrections, correctionInput));
    }

    /**
     * Reads the correction input from the receiver's configuration. An input with no known type
     * is off; while it is off the poller reports the corrections status as unknown. Without a
     * connection or on a failed request nothing is reported.
     */
    public final Observable<StatusOverviewEvents> correctionInputIsOff() {
        RxTask<MaybeValue<Configuration.Full>> request = surveyController.observeFullConfiguration();
        // A null request yields an empty stream, so no CorrectionInputChanged is emitted.
        if (request == null) {
            return Observable.empty();
        }
        return Observable.wrap(request).map(new Function<MaybeValue<Configuration.Full>, StatusOverviewEvents>() {
            @Override
            public StatusOverviewEvents apply(MaybeValue<Configuration.Full> value) {
                // orNull gives null when the result holds no configuration, and that counts as
                // off.
                Configuration.Full configuration = ((Loadable<Configuration.Full>) value).orNull();
                // Off when any link from configuration down to baseCorrections is null, or when
                // fromTypeName returns null for its ioType. Example: an ioType string that
                // fromTypeName does not recognise gives off = true.
                boolean off = configuration == null || configuration.correctionInput == null || configuration.correctionInput.baseCorrections == null
                        || IOType.Companion.fromTypeName(configuration.correctionInput.baseCorrections.ioType) == null;
                // off is handed to the poller's pollingEnabled through b before the event is
                // returned, on every successful read.
                correctionsStatusPoller.pollingEnabled.b(off);
                return new StatusOverviewEvents.CorrectionInputChanged(off);
            }
        }).onErrorResumeNext(Observable.<StatusOverviewEvents>empty());
    }
}
